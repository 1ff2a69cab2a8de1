/*
 * Checks that each entry on MineActivity opens its page. setUp builds HomeActivity, taps its mine
 * icon and uses AppRun.follow to obtain the MineActivity that tap started, so the screen is
 * reached as a user reaches it. The single test taps feedback, privacy, praise, about us and back
 * in turn, reading each web page's loaded URL, the market intent and the about text.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valtaza.more.about.DefAboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MineActivity;
import icon.logos.hidden.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    private MineActivity mine;

    @Before
    public void setUp() {
        AppRun.startProcess();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivHomeMine).performClick();
        mine = AppRun.follow(home, MineActivity.class);
    }

    @Test
    public void eachEntryOpensItsPage() {
        mine.findViewById(R.id.ivMineFeedback).performClick();
        // Feedback loads a URL and privacy loads a bundled asset page, each in a
        // BaseWebviewActivity that loaded() reads.
        assertEquals("http://localhost:8080/feedback", loaded(AppRun.follow(mine, BaseWebviewActivity.class)));
        mine.findViewById(R.id.ivMinePrivacy).performClick();
        assertEquals("file:///android_asset/privacy.html", loaded(AppRun.follow(mine, BaseWebviewActivity.class)));

        mine.findViewById(R.id.ivMinePraise).performClick();
        // Praise opens no activity of this app. It fires ACTION_VIEW on a market URI for the app's
        // own package, read back from the activity's started intents.
        Intent review = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=icon.logos.hidden", review.getDataString());

        mine.findViewById(R.id.ivMineAboutUs).performClick();
        DefAboutActivity about = AppRun.follow(mine, DefAboutActivity.class);
        TextView version = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        // The about page's first content view shows the app name and the version on two lines.
        assertEquals("图标隐藏\n1.0", version.getText().toString());

        mine.findViewById(R.id.ivMineBack).performClick();
        assertTrue(mine.isFinishing());
    }

    private static String loaded(BaseWebviewActivity page) {
        // Relies on the page placing its WebView as the first child of the content frame; the
        // shadow records the last URL handed to it.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }
}
