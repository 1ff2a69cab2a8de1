/*
 * Relays a tapped home-screen shortcut to the app it stands for. The "shortcut_id" extra is looked
 * up in ShortcutHelper's "shortcut" preferences, and the stored JSON is read back as a CmpInfo
 * whose package and class are started in a new task. The activity shows nothing and finishes on
 * every path.
 */
package com.valtaza.shortcut;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.shortcut.bean.CmpInfo;

/**
 * 创建桌面图标快捷通道
 */
public class ScTransitionActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String shortcutId = intent.getStringExtra("shortcut_id");
            if (!TextUtils.isEmpty(shortcutId)) {
                String infoStr = ShortcutHelper.shortcutPrefs.getString(shortcutId);
                try {
                    CmpInfo info = GsonUtils.getGson().fromJson(infoStr, CmpInfo.class);
                    Intent launchIntent = new Intent();
                    launchIntent.setComponent(new ComponentName(info.getPackageName(), info.getClazz()));
                    launchIntent.setAction(Intent.ACTION_MAIN);
                    // NEW_TASK is required because the launch goes through Utils.getApp(), an
                    // application context rather than this activity.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Utils.getApp().startActivity(launchIntent);
                } catch (Exception e) {
                    // A missing entry, unreadable JSON or an activity that cannot be started ends
                    // up here, and finish() below still runs.
                    e.printStackTrace();
                }
            }
        }
        finish();
    }
}
