package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's library (stark.common.basic), not served: a screen that shows one page
 * in a web view. The feedback page lives on the maker's server, which can't be had: its address
 * comes from the system property stark.feedback.url, this machine by default.
 */
public class BaseWebviewActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";

    public static void openFeedback(Context context) {
        open(context, System.getProperty("stark.feedback.url", "http://localhost:8080/feedback"));
    }

    /** The app's own privacy page, shipped in its assets. */
    public static void openAssetPrivacy(Context context) {
        open(context, "file:///android_asset/privacy.html");
    }

    private static void open(Context context, String url) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
