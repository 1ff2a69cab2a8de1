/*
 * Robolectric tests of the icon-set page on the home screen. Native graphics gives icon bitmaps
 * real pixels, and a 2000dp-tall screen lets all four set rows bind at once. One test checks each
 * set's title, subtitle, icon count, five-column grid and one card colour. The other taps an icon,
 * follows into IconDetailsActivity and identifies the large icon by comparing its centre pixel
 * with the decoded resource.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.IconDetailsActivity;
import flc.ast.databinding.ItemHotBindingImpl;
import icon.logos.hidden.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
public class HotFragmentTest {
    private HomeActivity home;
    private RecyclerView sets;

    @Before
    public void setUp() {
        AppRun.startProcess();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        sets = home.findViewById(R.id.rvHot);
        // Sets appear after background loading; the wait ends as soon as one row is laid out.
        AppRun.idleUntil(() -> sets.getChildCount() > 0);
    }

    @Test
    public void showsTheFourSetsWithTitleSubtitleColourAndFiveColumnGrid() {
        String[] subtitles = {"POPULAR ICON", "CUTE ICON", "CHRISTMAS ICON", "JINDIAN ICON"};
        // Expected icon count of each set, in the same order as titles and subtitles.
        int[] sizes = {20, 17, 25, 20};
        String[] titles = home.getResources().getStringArray(R.array.hot_titles);
        for (int i = 0; i < 4; i++) {
            ItemHotBindingImpl row = (ItemHotBindingImpl) sets.findViewHolderForAdapterPosition(i).itemView.getTag();
            assertEquals(titles[i], row.tvTitle.getText().toString());
            assertEquals(subtitles[i], row.tvSubtitle.getText().toString());
            assertEquals(sizes[i], row.rvChild.getAdapter().getItemCount());
            assertEquals(5, ((GridLayoutManager) row.rvChild.getLayoutManager()).getSpanCount());
        }
        ItemHotBindingImpl cute = (ItemHotBindingImpl) sets.findViewHolderForAdapterPosition(1).itemView.getTag();
        // Row 1's card background must equal the parsed colour #216E58.
        assertEquals(Color.parseColor("#216E58"), cute.cardBackground.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void tappingAnIconOpensItsDetailsAndTheStripChangesTheLargeIcon() {
        ItemHotBindingImpl popular = (ItemHotBindingImpl) sets.findViewHolderForAdapterPosition(0).itemView.getTag();
        // Position 2 is the popular set's third icon, which should open in details as aa3.
        AppRun.tapRow(popular.rvChild, 2);

        IconDetailsActivity details = AppRun.follow(home, IconDetailsActivity.class);
        assertEquals("热门图标", ((TextView) details.findViewById(R.id.tvIconDetailsTitle)).getText().toString());
        ImageView large = details.findViewById(R.id.ivIconDetailsNewIcon);
        AppRun.idleUntil(() -> large.getDrawable() != null);
        // Images are compared by centre pixel, not by object, because the view shows a decoded
        // bitmap.
        int before = centre(large);
        assertEquals(centreOf(details, R.drawable.aa3), before);
        RecyclerView strip = details.findViewById(R.id.rvIconDetails);
        // The details strip lists the whole popular set, 20 icons, not just the one tapped.
        assertEquals(20, strip.getAdapter().getItemCount());

        AppRun.tapRow(strip, 0);
        // Waiting for a non-null drawable is not enough here, since the old image is still shown;
        // the centre pixel must also change.
        AppRun.idleUntil(() -> large.getDrawable() != null && centre(large) != before);
        assertEquals(centreOf(details, R.drawable.aa1), centre(large));
    }

    private static int centre(ImageView view) {
        // The cast assumes the view shows a BitmapDrawable; any other drawable type would throw.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int centreOf(Context context, int drawable) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
