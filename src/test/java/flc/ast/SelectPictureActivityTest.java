/*
 * Tests SelectPictureActivity's picture list against a content provider registered under the
 * MediaStore authority. setUp creates two empty files in the app's files dir and lists three
 * paths, with the middle file never created, so the activity must keep only files that exist. The
 * first test checks that a second tick clears the first and that Next returns the ticked path. The
 * second checks that Next only shows a toast with nothing ticked or with the static hasPermission
 * false.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import flc.ast.activity.SelectPictureActivity;
import flc.ast.adapter.PhonePictureAdapter;
import icon.logos.hidden.R;

@RunWith(RobolectricTestRunner.class)
public class SelectPictureActivityTest {
    /** The phone's media store, holding the paths of three pictures; the second file is gone. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * setUp assigns these paths before the provider is registered; every query returns them in
         * this order.
         */
        static String[] paths;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row carries one value, so the query must ask for exactly one column;
            // MatrixCursor rejects a row whose length differs from its column count.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private String first;
    private String third;

    @Before
    public void setUp() throws IOException {
        AppRun.startProcess();
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        first = picture(dir, "a.png");
        third = picture(dir, "c.png");
        // gone.png is never created, so the activity should drop it, leaving two rows.
        MediaStoreProvider.paths = new String[] {first, new File(dir, "gone.png").getPath(), third};
        // Registering under MediaStore.AUTHORITY routes the activity's media queries to
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Test
    public void listsThePicturesThatExistTicksOneAtATimeAndReturnsIt() {
        // The activity reads the static hasPermission when it starts, so it is set before
        // building.
        SelectPictureActivity.hasPermission = true;
        SelectPictureActivity select = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        RecyclerView pictures = select.findViewById(R.id.rvPhonePicture);
        AppRun.idleUntil(() -> pictures.getAdapter().getItemCount() > 0);
        PhonePictureAdapter adapter = (PhonePictureAdapter) pictures.getAdapter();
        // Three paths go in and two files exist, so there are 2 rows, and dropping the middle path
        // moves c.png to index 1.
        assertEquals(2, adapter.getItemCount());
        assertEquals(third, adapter.getItem(1).getPath());
        assertEquals(View.GONE, select.findViewById(R.id.ivNoPermission).getVisibility());

        AppRun.tapRow(pictures, 0);
        // Ticking row 1 after row 0 clears row 0, leaving one picture checked.
        AppRun.tapRow(pictures, 1);
        assertFalse(adapter.getItem(0).isChecked());
        assertTrue(adapter.getItem(1).isChecked());
        select.findViewById(R.id.ivSelectPictureNext).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The result carries the ticked file's path under selectPicturePath.
        assertEquals(third, shadowOf(select).getResultIntent().getStringExtra("selectPicturePath"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void nextWithNothingTickedOrWithoutPermissionOnlyToasts() {
        SelectPictureActivity.hasPermission = true;
        SelectPictureActivity select = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        // Nothing has been ticked, so Next shows select_picture_tips5.
        select.findViewById(R.id.ivSelectPictureNext).performClick();
        assertEquals(select.getString(R.string.select_picture_tips5), AppRun.latestToast());

        SelectPictureActivity.hasPermission = false;
        // A second activity, built with the flag cleared, shows the no-permission image, and its
        // Next toasts no_permission_tips instead.
        SelectPictureActivity denied = Robolectric.buildActivity(SelectPictureActivity.class).setup().get();
        assertEquals(View.VISIBLE, denied.findViewById(R.id.ivNoPermission).getVisibility());
        denied.findViewById(R.id.ivSelectPictureNext).performClick();
        assertEquals(denied.getString(R.string.no_permission_tips), AppRun.latestToast());
        // Neither toast path finishes its activity.
        assertFalse(select.isFinishing() || denied.isFinishing());
    }

    private static String picture(File dir, String name) throws IOException {
        File file = new File(dir, name);
        // createNewFile makes an empty file; the list only checks that the file exists.
        file.createNewFile();
        return file.getPath();
    }
}
