/*
 * Robolectric tests of the installed-apps page on the home screen. Setup installs one system app
 * and one downloaded app, then opens HomeActivity on a 2000dp-tall screen so both group rows get
 * laid out. It waits until the group list shows two rows. The tests reach each row's binding
 * through its item view tag, tap apps and headers, then check the statics given to ApplyActivity
 * and each group's fold state.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import flc.ast.activity.ApplyActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.adapter.ApplyChildAdapter;
import flc.ast.databinding.ItemApplyBindingImpl;
import icon.logos.hidden.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ApplyFragmentTest {
    private HomeActivity home;
    private RecyclerView groups;

    @Before
    public void setUp() {
        AppRun.startProcess();
        AppRun.installApp("com.example.clock", "Clock", true);
        AppRun.installApp("com.example.notes", "Notes", false);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        groups = home.findViewById(R.id.rvApply);
        // Apps are listed asynchronously, so the wait lasts until both group rows exist, not for a
        // single idle.
        AppRun.idleUntil(() -> groups.getChildCount() == 2);
    }

    @Test
    public void listsSystemAndDownloadedAppsAndTappingAnAppOpensApplyForIt() {
        ItemApplyBindingImpl system = group(0);
        ItemApplyBindingImpl downloaded = group(1);
        assertEquals("系统应用", system.tvTitle.getText().toString());
        assertEquals("下载应用", downloaded.tvTitle.getText().toString());
        assertEquals("Clock", ((ApplyChildAdapter) system.rvChild.getAdapter()).getItem(0).name);
        // The system group holds exactly one app, the Clock installed as a system app here.
        assertEquals(1, system.rvChild.getAdapter().getItemCount());

        ApplyChildAdapter apps = (ApplyChildAdapter) downloaded.rvChild.getAdapter();
        // Notes is looked up by name, not at a fixed position within the downloaded group.
        int notes = 0;
        while (!"Notes".equals(apps.getItem(notes).name)) {
            notes++;
        }
        AppRun.tapRow(downloaded.rvChild, notes);
        AppRun.follow(home, ApplyActivity.class);
        assertEquals("com.example.notes", ApplyActivity.appPackageName);
        // assertSame checks that ApplyActivity received the row's very Drawable object, not an
        // equal copy.
        assertSame(apps.getItem(notes).cover, ApplyActivity.applyOldDrawable);
    }

    @Test
    public void tappingAGroupHeaderFoldsAndUnfoldsIt() {
        // Tapping header 1 folds only that group: its grid becomes GONE and the toggle shows aazk
        // while group 0 stays visible. A second tap restores the grid and shows aashouqi.
        AppRun.tapRow(groups, 1);
        assertEquals(View.GONE, group(1).rvChild.getVisibility());
        assertEquals(View.VISIBLE, group(0).rvChild.getVisibility());
        assertEquals(R.drawable.aazk, org.robolectric.Shadows.shadowOf(group(1).ivToggle.getDrawable()).getCreatedFromResId());
        AppRun.tapRow(groups, 1);
        assertEquals(View.VISIBLE, group(1).rvChild.getVisibility());
        assertEquals(R.drawable.aashouqi, org.robolectric.Shadows.shadowOf(group(1).ivToggle.getDrawable()).getCreatedFromResId());
    }

    private ItemApplyBindingImpl group(int position) {
        // Each row's binding is stored as its item view's tag, and that tag is how the test
        // reaches the row's views.
        return (ItemApplyBindingImpl) groups.findViewHolderForAdapterPosition(position).itemView.getTag();
    }
}
