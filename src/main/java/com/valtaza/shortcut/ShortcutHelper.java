/*
 * Requests a pinned launcher shortcut with a chosen label and icon that opens ScTransitionActivity
 * rather than the target app. The target app's launcher component is saved as JSON under a fresh
 * id in the "shortcut" preferences. The same id travels in the shortcut intent's "shortcut_id"
 * extra, so ScTransitionActivity can find that entry when the shortcut is tapped.
 */
package com.valtaza.shortcut;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.shortcut.bean.CmpInfo;

public class ShortcutHelper {
    /**
     * Shared with ScTransitionActivity, which reads back the entries that addShortcut writes here.
     */
    public static SPUtils shortcutPrefs = SPUtils.getInstance("shortcut");

    /**
     * 创建桌面图标快捷方式
     *
     * @param title      快捷方式标题
     * @param icon       快捷方式图标
     * @param targetPkg  要跳转的应用包名
     * @return 是否创建完成
     */
    public static boolean addShortcut(@NonNull CharSequence title, @NonNull IconCompat icon, @NonNull String targetPkg) {
        // The id is "SCID_" plus the current time in milliseconds, and it serves both as the
        // preference key and as the shortcut's id.
        String scId = "SCID_" + System.currentTimeMillis();
        //要打开的activity
        Intent intentStart = new Intent(Utils.getApp(), ScTransitionActivity.class);
        intentStart.setAction(Intent.ACTION_MAIN);
        intentStart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentStart.putExtra("shortcut_id", scId);
        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(targetPkg);
        // Nothing is stored when the package has no launch intent or no component, yet the pin
        // request below is still made.
        if (intent != null) {
            ComponentName cn = intent.getComponent();
            if (cn != null) {
                CmpInfo info = new CmpInfo(cn.getPackageName(), cn.getClassName());
                shortcutPrefs.put(scId, GsonUtils.toJson(info));
            }
        }

        ComponentName selfCn = new ComponentName(Utils.getApp(), ScTransitionActivity.class);
        boolean isSuccess;
        Application app = Utils.getApp();
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(app)) {
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(app, scId)
                    .setIcon(icon)
                    .setShortLabel(title)
                    .setIntent(intentStart);
            builder.setActivity(selfCn);
            ShortcutInfoCompat shortcut = builder.build();
            // With a null callback the user's answer in the launcher's confirmation is not
            // reported, so true means the request was handed over, not that the shortcut now
            // exists.
            isSuccess = ShortcutManagerCompat.requestPinShortcut(app, shortcut, null);
        } else {
            // Without pin support no request is made, though the preference entry above may
            // already be written.
            isSuccess = false;
        }
        return isSuccess;
    }
}
