/*
 * Robolectric tests of the replace-icon screen, with native graphics so that pictures decode into
 * real pixels. Each test starts a fresh process, installs one launchable app and sets
 * ApplyActivity's static package and old icon before building the activity, as a tap in the apps
 * list would. The tests drive the tabs, the album add tile and the replace button. They read
 * results from the ImageViews, toasts, the progress dialog and the platform's pinned shortcuts.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import android.content.pm.ShortcutManager;

import flc.ast.activity.ApplyActivity;
import flc.ast.activity.SelectPictureActivity;
import flc.ast.adapter.AlbumAddAdapter;
import icon.logos.hidden.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyActivityTest {
    private ApplyActivity apply;
    private Drawable oldIcon;

    @Before
    public void setUp() {
        AppRun.startProcess();
        AppRun.installApp("com.example.notes", "Notes", false);
        oldIcon = RuntimeEnvironment.getApplication().getDrawable(R.drawable.aa9);
        // The activity gets no intent extras, so these statics must be in place before
        // buildActivity runs.
        ApplyActivity.appPackageName = "com.example.notes";
        ApplyActivity.applyOldDrawable = oldIcon;
        apply = Robolectric.buildActivity(ApplyActivity.class).setup().get();
        // Idling lets work posted during setup finish before any test inspects the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anIconFromATabBecomesTheNewIconAndReplacePinsTheShortcut() {
        assertSame(oldIcon, ((ImageView) apply.findViewById(R.id.ivApplyOldIcon)).getDrawable());
        TabLayout tabs = apply.findViewById(R.id.tabLayout);
        // The five tab labels in order; each tab uses a custom view that holds tabItemTextView.
        String[] titles = {"相册", "热门", "可爱", "圣诞", "经典"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tabItemTextView)).getText());
        }
        // Tab 1 holds rvPopularIcon. The tapped icon loads as the new icon in the background,
        // hence the bounded wait on the drawable.
        tabs.getTabAt(1).select();
        AppRun.tapRow(apply.findViewById(R.id.rvPopularIcon), 4);
        AppRun.idleUntil(() -> apply.ivNewIcon.getDrawable() != null);
        assertTrue(apply.isIconSelected);

        // startProcess emptied the default preferences, so hasAgreePermission is set here just
        // before the replace click.
        SPUtils.getInstance().put("hasAgreePermission", true);
        ((EditText) apply.findViewById(R.id.etApplyName)).setText("Notes 2");
        apply.findViewById(R.id.tvApplyReplace).performClick();
        // The dialog that follows the click contains sbPlay. Four seconds of looper time let it
        // run before the pinned shortcuts are read.
        assertNotNull(AppRun.latestDialog().findViewById(R.id.sbPlay));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The first pinned shortcut's short label must equal the name typed into etApplyName.
        assertEquals("Notes 2", apply.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getShortLabel().toString());
    }

    @Test
    public void anEmptyNameOrNoNewIconStopsWithItsToast() {
        // With no name and no new icon, the name toast comes first; once a name is set, the
        // missing icon produces the second toast.
        apply.findViewById(R.id.tvApplyReplace).performClick();
        assertEquals("请输入应用名称", AppRun.latestToast());
        ((EditText) apply.findViewById(R.id.etApplyName)).setText("Notes 2");
        apply.findViewById(R.id.tvApplyReplace).performClick();
        assertEquals("请选择新的应用图标", AppRun.latestToast());
    }

    @Test
    public void theAlbumAddTileAsksForPicturesAndThePickedOneCanBeTheNewIcon() throws Exception {
        // The image permission is granted before the tap, and the test then expects
        // SelectPictureActivity.hasPermission to be true.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        RecyclerView album = apply.findViewById(R.id.rvHomePrivacyAlbum);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlbumAddAdapter.AlbumAddViewHolder) album.findViewHolderForAdapterPosition(0)).image.performClick();

        assertTrue(SelectPictureActivity.hasPermission);
        // The picker is started for a result. The test replies as the picker would, giving the
        // path under selectPicturePath.
        ShadowActivity.IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), request.intent.getComponent().getClassName());
        // A real PNG is written to the files dir so that the returned path decodes when chosen.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            BitmapFactory.decodeResource(apply.getResources(), R.drawable.aa30).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(apply).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectPicturePath", picture.getPath()));
        shadowOf(Looper.getMainLooper()).idle();

        // The add tile stays at adapter position 0, so the one picture (items index 0, cat.png) is
        // at position 1, which is tapped next.
        assertEquals(2, album.getAdapter().getItemCount());
        assertEquals("cat.png", ((AlbumAddAdapter) album.getAdapter()).items.get(0).name);
        ((AlbumAddAdapter.AlbumAddViewHolder) album.findViewHolderForAdapterPosition(1)).image.performClick();
        AppRun.idleUntil(() -> apply.ivNewIcon.getDrawable() != null);
        assertTrue(apply.isIconSelected);
    }
}
