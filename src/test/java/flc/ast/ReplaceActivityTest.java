/*
 * Tests the app picker between IconDetailsActivity and ReplaceActivity. setUp installs two
 * packages, sets the statics IconDetailsActivity reads on creation and builds it. The first test
 * taps Next and builds ReplaceActivity from the started intent. It waits for both tab lists to
 * fill, taps Notes in the downloaded tab and hands the result back to the details screen, which
 * then shows the old icon. The second test shows that a wrong request code or a cancelled result
 * leaves that icon unset.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import flc.ast.activity.IconDetailsActivity;
import flc.ast.activity.ReplaceActivity;
import flc.ast.bean.HotBean;
import icon.logos.hidden.R;

@RunWith(RobolectricTestRunner.class)
public class ReplaceActivityTest {
    private IconDetailsActivity details;

    @Before
    public void setUp() {
        AppRun.startProcess();
        // The two packages get opposite third arguments, so the system list and the downloaded
        // list each have something to show.
        AppRun.installApp("com.example.clock", "Clock", true);
        AppRun.installApp("com.example.notes", "Notes", false);
        IconDetailsActivity.iconDetailsTitle = "热门图标";
        IconDetailsActivity.iconDetailsList = Arrays.asList(new HotBean.HotChildBean(R.drawable.aa1, false));
        IconDetailsActivity.iconDetailsCurrentIcon = R.drawable.aa1;
        details = Robolectric.buildActivity(IconDetailsActivity.class).setup().get();
    }

    @Test
    public void nextListsTheAppsByTabAndTheTappedOneComesBackWithItsIcon() {
        details.findViewById(R.id.llIconDetailsNext).performClick();
        // Next starts ReplaceActivity for a result under request code 100; the same intent is
        // reused to build the picker and to route the result back.
        ShadowActivity.IntentForResult request = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        ReplaceActivity replace = Robolectric.buildActivity(ReplaceActivity.class, request.intent).setup().get();

        TabLayout tabs = replace.findViewById(R.id.tabLayout);
        assertEquals("系统应用", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tabItemTextView)).getText());
        assertEquals("下载应用", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabItemTextView)).getText());
        RecyclerView system = replace.findViewById(R.id.rvSystem);
        RecyclerView downloaded = replace.findViewById(R.id.rvDownload);
        // The app lists fill asynchronously, so the test waits until both adapters have rows
        // before counting them.
        AppRun.idleUntil(() -> downloaded.getAdapter().getItemCount() > 0 && system.getAdapter().getItemCount() > 0);
        assertEquals(1, system.getAdapter().getItemCount());
        tabs.getTabAt(1).select();
        // The row is found by name rather than by position, so the test does not depend on the
        // order of the downloaded list.
        AppRun.tapRow(downloaded, indexOf(downloaded, "Notes"));

        assertTrue(replace.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(replace).getResultCode());
        Intent result = shadowOf(replace).getResultIntent();
        assertEquals("com.example.notes", result.getStringExtra("selectPackageName"));
        // receiveResult delivers the picker's result to onActivityResult on details, matched
        // through the original request intent.
        shadowOf(details).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertNotNull(((ImageView) details.findViewById(R.id.ivIconDetailsOldIcon)).getDrawable());
    }

    @Test
    public void aResultUnderAnotherRequestCodeChangesNothing() {
        Intent result = new Intent().putExtra("selectPackageName", "com.example.notes");
        details.onActivityResult(7, Activity.RESULT_OK, result);
        details.onActivityResult(100, Activity.RESULT_CANCELED, result);
        // Neither call meets both conditions, code 100 and RESULT_OK, so the old-icon view keeps
        // no drawable.
        assertNull(((ImageView) details.findViewById(R.id.ivIconDetailsOldIcon)).getDrawable());
    }

    private static int indexOf(RecyclerView list, String name) {
        // Scans an ApplyChildAdapter's rows for the given name. If the name is absent, the test
        // fails with an AssertionError naming the app instead of tapping a wrong row.
        flc.ast.adapter.ApplyChildAdapter adapter = (flc.ast.adapter.ApplyChildAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(adapter.getItem(i).name)) {
                return i;
            }
        }
        throw new AssertionError(name + " is not listed");
    }
}
