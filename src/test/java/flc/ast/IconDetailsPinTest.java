/*
 * Drives IconDetailsActivity through pinning a home-screen shortcut under Robolectric with native
 * graphics. setUp registers com.example.notes through AppRun.installApp, fills the activity's
 * static title, icon list and current icon, builds the activity and waits for the new-icon view to
 * get a drawable, so each test starts from a loaded screen. The tests enter a name, feed an app
 * choice through onActivityResult and tap replace. They then check the toasts, the permission
 * agreement stored in SPUtils, the timed progress dialog, the pinned shortcut and the JSON entry
 * ShortcutHelper keeps for it. The last test follows the tips link to the system app-details
 * settings.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.valtaza.shortcut.ShortcutHelper;
import com.valtaza.shortcut.bean.CmpInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.IconDetailsActivity;
import flc.ast.bean.HotBean;
import flc.ast.view.TextProgressBar;
import icon.logos.hidden.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconDetailsPinTest {
    private IconDetailsActivity details;

    @Before
    public void setUp() {
        AppRun.startProcess();
        AppRun.installApp("com.example.notes", "Notes", false);
        // The activity reads these statics when it is created, so they must be set before
        // buildActivity; the one-item list holds the same drawable as the current icon.
        IconDetailsActivity.iconDetailsTitle = "热门图标";
        IconDetailsActivity.iconDetailsList = Arrays.asList(new HotBean.HotChildBean(R.drawable.aa1, false));
        IconDetailsActivity.iconDetailsCurrentIcon = R.drawable.aa1;
        details = Robolectric.buildActivity(IconDetailsActivity.class).setup().get();
        ImageView icon = details.findViewById(R.id.ivIconDetailsNewIcon);
        // The icon loads asynchronously, so checks made before the drawable appears would race it.
        AppRun.idleUntil(() -> icon.getDrawable() != null);
    }

    @Test
    public void firstPinAsksForPermissionThenShowsProgressAndRequestsTheShortcut() {
        name("My Notes");
        chooseApp("com.example.notes");
        details.findViewById(R.id.tvIconDetailsReplace).performClick();

        // While no hasAgreePermission value is stored, replace shows the permission dialog first;
        // the tick view has to be selected before confirming counts as agreement.
        Dialog permission = AppRun.latestDialog();
        TextView tick = permission.findViewById(R.id.tvPermissionTips);
        tick.performClick();
        assertTrue(tick.isSelected());
        permission.findViewById(R.id.ivPermissionConfirm).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("hasAgreePermission", false));

        // Agreeing replaces the permission dialog with the progress dialog. After 1 s of
        // main-looper time the bar has moved, and after 3 s more (4 s in all) the dialog is gone
        // and the pin request has run.
        Dialog progress = AppRun.latestDialog();
        TextProgressBar bar = progress.findViewById(R.id.sbPlay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(bar.getProgress() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(progress.isShowing());

        List<ShortcutInfo> pinned = details.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("My Notes", pinned.get(0).getShortLabel().toString());
        // ShortcutHelper.shortcutPrefs keys the Gson JSON of the target CmpInfo by shortcut id, so
        // decoding it must give back the chosen package and its launch class.
        String stored = ShortcutHelper.shortcutPrefs.getString(pinned.get(0).getId());
        CmpInfo target = new Gson().fromJson(stored, CmpInfo.class);
        assertEquals("com.example.notes", target.getPackageName());
        assertEquals("com.example.notes.Main", target.getClazz());
        // After a successful pin, the latest dialog is an AlertDialog whose message is the
        // add_desktop_success string.
        AlertDialog success = (AlertDialog) AppRun.latestDialog();
        assertEquals(details.getString(R.string.add_desktop_success),
                ((TextView) success.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void anEmptyNameOrNoAppStopsWithItsToast() {
        // The checks run in order: an empty name is reported before a missing app, so the second
        // toast only shows once a name is set, and neither path opens a dialog.
        details.findViewById(R.id.tvIconDetailsReplace).performClick();
        assertEquals("请输入应用名称", AppRun.latestToast());
        name("My Notes");
        details.findViewById(R.id.tvIconDetailsReplace).performClick();
        assertEquals("请选择新的应用图标", AppRun.latestToast());
        assertEquals(null, AppRun.latestDialog());
    }

    @Test
    public void thePermissionNoticeComesBackUntilItIsAgreedWithTheTick() {
        name("My Notes");
        chooseApp("com.example.notes");
        details.findViewById(R.id.tvIconDetailsReplace).performClick();
        Dialog first = AppRun.latestDialog();
        // Confirming without the tick must store false: getBoolean with a default of true returns
        // false only when false is stored. The 4 s idle lets any pending dialog work end before
        // the next tap.
        first.findViewById(R.id.ivPermissionConfirm).performClick();
        assertFalse(SPUtils.getInstance().getBoolean("hasAgreePermission", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        details.findViewById(R.id.tvIconDetailsReplace).performClick();
        Dialog second = AppRun.latestDialog();
        // Because nothing was agreed, the second tap brings the permission dialog back; ticking
        // and confirming this time stores the agreement.
        assertNotNull(second.findViewById(R.id.tvPermissionTips));
        second.findViewById(R.id.tvPermissionTips).performClick();
        second.findViewById(R.id.ivPermissionConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        details.findViewById(R.id.tvIconDetailsReplace).performClick();
        // With agreement stored, a third tap skips the notice and goes straight to the progress
        // dialog that holds sbPlay.
        assertNotNull(AppRun.latestDialog().findViewById(R.id.sbPlay));
    }

    @Test
    public void theRedLinkOpensTheAppsDetailsSettings() {
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        // Robolectric's package manager starts with no settings activity. Registering one that
        // matches ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI gives the link's intent
        // somewhere to resolve.
        shadowOf(details.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(details.getPackageManager()).addIntentFilterForActivity(settings, filter);

        TextView tips = details.findViewById(R.id.tvIconDetailsTips);
        Spanned text = (Spanned) tips.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The tips text carries a ClickableSpan over just the permission phrase; the first span is
        // the one checked and clicked.
        assertEquals("获取桌面快捷方式权限", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(tips);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // The started intent names this app itself, as package: followed by its own package name.
        assertEquals("package:" + details.getPackageName(), opened.getDataString());
    }

    private void name(String name) {
        ((EditText) details.findViewById(R.id.etIconDetailsName)).setText(name);
    }

    private void chooseApp(String pkg) {
        // Calls onActivityResult directly with request code 100 and the selectPackageName extra,
        // the same shape of result the picker returns, without opening the picker.
        details.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("selectPackageName", pkg));
    }
}
