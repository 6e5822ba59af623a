package lib.screen;

import android.app.Activity;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's screen helper (not served by any registry): reads the display cutout's
 * bounding rects once the window is attached.
 */
public class StatusBarHeightHelper {
    private static final StatusBarHeightHelper INSTANCE = new StatusBarHeightHelper();

    public static StatusBarHeightHelper getInstance() {
        return INSTANCE;
    }

    public interface Callback {
        void onResult(HeightResult heightResult);
    }

    public static class HeightResult {
        public boolean success;
        public List<Rect> rects = new ArrayList<>();
    }

    /** Lets the window use the cutout area. */
    public void prepare(Activity activity) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    public void query(Activity activity, Callback callback) {
        View decorView = activity.getWindow().getDecorView();
        // A posted runnable waits until the view is attached, so the insets are known then.
        decorView.post(() -> {
            HeightResult result = new HeightResult();
            WindowInsets insets = decorView.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) result.rects = cutout.getBoundingRects();
            result.success = !result.rects.isEmpty();
            callback.onResult(result);
        });
    }
}
