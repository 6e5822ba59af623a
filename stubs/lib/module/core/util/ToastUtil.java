package lib.module.core.util;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the maker's toast helper (not served by any registry). */
public class ToastUtil {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
