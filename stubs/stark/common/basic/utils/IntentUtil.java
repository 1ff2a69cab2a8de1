package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the maker's library (stark.common.basic), not served: intents to other apps. */
public class IntentUtil {
    /** Opens this app's page in the phone's app store. */
    public static void appReview(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
