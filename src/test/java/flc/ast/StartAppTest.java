/*
 * Starts the app the way a launcher does and checks the screens it reaches. The launch intent for
 * this package comes from the package manager and is used to build SplashActivity. Tapping the
 * splash screen's confirm view starts HomeActivity, which AppRun.follow builds. Home must show two
 * tabs backed by a HotFragment and an ApplyFragment, plus a hot list of four sets.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;
import flc.ast.fragment.ApplyFragment;
import flc.ast.fragment.HotFragment;
import icon.logos.hidden.R;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Before
    public void setUp() {
        AppRun.startProcess();
    }

    @Test
    public void launcherOpensSplashThenHomeWithBothPages() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The intent comes from the manifest's launcher entry, so a change to that entry shows up
        // here.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        splash.findViewById(R.id.ivSplashConfirm).performClick();

        HomeActivity home = AppRun.follow(splash, HomeActivity.class);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals("图标", tabs.getTabAt(0).getText().toString());
        assertEquals("应用", tabs.getTabAt(1).getText().toString());
        ViewPager pager = home.findViewById(R.id.viewPager);
        // instantiateItem is called for each position to check which fragment class the pager
        // adapter builds there.
        assertEquals(HotFragment.class, pager.getAdapter().instantiateItem(pager, 0).getClass());
        assertEquals(ApplyFragment.class, pager.getAdapter().instantiateItem(pager, 1).getClass());
        RecyclerView sets = home.findViewById(R.id.rvHot);
        // The hot list must hold exactly 4 entries as soon as home is set up, with no idle wait.
        assertEquals(4, sets.getAdapter().getItemCount());
    }
}
