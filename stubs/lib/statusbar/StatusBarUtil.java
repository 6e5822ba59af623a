package lib.statusbar;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Stand-in for the maker's status bar helper (not served by any registry). */
public class StatusBarUtil {
    /** A transparent status bar with the content drawn under it. */
    public static void setTranslucent(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
