/*
 * Checks that listing a directory through DsoFileFilter leaves out only the names dso_state,
 * dso_lock and dso_deps, while an upper-case name or one with an added suffix is still listed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;

public class DsoFileFilterTest {
    @Test
    public void listingKeepsAllButTheBookkeepingFiles() throws Exception {
        File dir = Files.createTempDirectory("dso").toFile();
        for (String name : new String[] {"libmain.so", "dso_state", "dso_lock", "dso_deps", "DSO_STATE", "dso_state.bak"}) {
            new File(dir, name).createNewFile();
        }
        String[] kept = dir.list(new DsoFileFilter());
        // File.list gives no fixed order, so the names are sorted before the comparison.
        Arrays.sort(kept);
        assertArrayEquals(new String[] {"DSO_STATE", "dso_state.bak", "libmain.so"}, kept);
    }
}
