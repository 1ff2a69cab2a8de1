package stark.common.basic.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's library (stark.common.basic), not served: the installed packages that
 * a launcher can open, all of them or only the system or the other ones.
 */
public class AppUtil {
    public static List<PackageInfo> getPackagesWithLaunchIntent() {
        return launchable(null);
    }

    public static List<PackageInfo> getSystemPackagesWithLaunchIntent() {
        return launchable(true);
    }

    public static List<PackageInfo> getNoSystemPackagesWithLaunchIntent() {
        return launchable(false);
    }

    /** system: null for every package, else only those whose system flag is that. */
    private static List<PackageInfo> launchable(Boolean system) {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            boolean isSystem = info.applicationInfo != null
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if ((system == null || system == isSystem) && pm.getLaunchIntentForPackage(info.packageName) != null) {
                result.add(info);
            }
        }
        return result;
    }
}
