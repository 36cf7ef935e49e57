// Stand-in for Google Play services' availability check: is the services package installed,
// enabled and recent enough.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    /** 0 available, 1 missing, 2 older than minVersion, 3 disabled. */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
