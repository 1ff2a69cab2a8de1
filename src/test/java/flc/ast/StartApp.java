package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SplashActivity;
import icon.logos.hidden.R;

/**
 * The README's start command (not one of the tests): starts the app at its splash screen with the
 * manifest's launcher intent, as a launcher would, taps into the home screen and saves what it shows to
 * target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.startProcess();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A phone's launch intent is the manifest's first launcher activity; Robolectric orders them by name.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        save(splash, "splash-screen.png");
        splash.findViewById(R.id.ivSplashConfirm).performClick();
        HomeActivity home = AppRun.follow(splash, HomeActivity.class);
        RecyclerView sets = home.findViewById(R.id.rvHot);
        AppRun.idleUntil(() -> sets.getChildCount() > 0);
        AppRun.idleUntil(() -> false);
        save(home, "home-screen.png");
    }

    private static void save(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file);
    }
}
