package lib.feature.battery.permission;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/** Stand-in for the battery module's permission interface (not served by any registry). */
public interface CameraPermissionCallback {
    void requestPermission(BFYBaseActivity act, String permission, String hint, String[] strings, CameraGrant grant);
}
