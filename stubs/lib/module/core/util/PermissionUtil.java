package lib.module.core.util;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Stand-in for the maker's permission helper (not served by any registry). A permission already
 * held answers at once; else the hint is shown and the permissions are asked of the activity,
 * whose answer BFYBaseActivity hands back here.
 */
public class PermissionUtil {
    private static final SparseArray<ResultCallback> PENDING = new SparseArray<>();

    public interface ResultCallback {
        void onResult(boolean isSuccess);
    }

    public static void requestPermission(BFYBaseActivity act, String permission, int requestCode, String hint, String[] strings, ResultCallback callback) {
        if (act.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        ToastUtil.showToast(act, hint);
        PENDING.put(requestCode, callback);
        act.requestPermissions(strings, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        ResultCallback callback = PENDING.get(requestCode);
        if (callback == null) return;
        PENDING.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        callback.onResult(granted);
    }
}
