package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/** Stand-in for the maker's library (stark.common.basic), not served: message dialogs. */
public class DialogUtil {
    /** A dialog with a message and one confirm button; an empty title shows none. */
    public static AlertDialog asConfirm(Context context, String title, String content, String confirmText,
            DialogInterface.OnClickListener onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(confirmText, onConfirm);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }
}
