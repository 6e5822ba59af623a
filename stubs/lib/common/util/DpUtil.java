package lib.common.util;

import android.content.res.Resources;

/** Stand-in for the maker's common utilities (not served by any registry): dp to px. */
public class DpUtil {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
