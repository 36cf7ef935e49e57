/*
 * Accepts every listed file name except exactly dso_state, dso_lock and dso_deps, ignoring the
 * directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class DsoFileFilter implements FilenameFilter {
    
    @Override
    public final boolean accept(File dir, String file) {
        return !file.equals("dso_state") &&
               !file.equals("dso_lock") &&
               !file.equals("dso_deps");
    }

}
