/*
 * Checks the round trip through ShortcutHelper and ScTransitionActivity. The first test pins a
 * shortcut to com.example.notes and checks that the shortcut's activity is one of this app's
 * launcher activities. It then starts ScTransitionActivity with the shortcut's own intent and
 * expects it to open the target's launch activity in a new task and finish. The second test feeds
 * an id with no stored entry, then no intent at all, and expects both to finish with nothing
 * started.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import com.valtaza.shortcut.ScTransitionActivity;
import com.valtaza.shortcut.ShortcutHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScTransitionActivityTest {
    @Before
    public void setUp() {
        AppRun.startProcess();
        AppRun.installApp("com.example.notes", "Notes", false);
    }

    @Test
    public void aPinnedShortcutOpensItsAppsLaunchActivityAndFinishes() {
        // Any bitmap serves as the icon; 8 by 8 keeps it small.
        IconCompat icon = IconCompat.createWithBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertTrue(ShortcutHelper.addShortcut("Notes 2", icon, "com.example.notes"));
        ShortcutInfo pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class)
                .getPinnedShortcuts().get(0);
        // The platform publishes a pinned shortcut only when its activity is a launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Lists this app's launcher activities and requires one of them to be the activity the
        // shortcut is attached to.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).stream()
                .anyMatch(found -> found.activityInfo.name.equals(pinned.getActivity().getClassName())));

        // The shortcut's intent carries the id that ScTransitionActivity looks up among
        // ShortcutHelper's stored entries.
        ScTransitionActivity transition = Robolectric.buildActivity(ScTransitionActivity.class, pinned.getIntent()).setup().get();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.notes", opened.getComponent().getPackageName());
        assertEquals("com.example.notes.Main", opened.getComponent().getClassName());
        // Besides the target component, the opened intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(transition.isFinishing());
    }

    @Test
    public void anIdWithNoStoredEntryOrNoIdOpensNothingAndFinishes() {
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), ScTransitionActivity.class)
                .putExtra("shortcut_id", "SCID_1");
        assertTrue(Robolectric.buildActivity(ScTransitionActivity.class, unknown).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(ScTransitionActivity.class).setup().get().isFinishing());
        // Neither activity started anything, so no started intent is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
