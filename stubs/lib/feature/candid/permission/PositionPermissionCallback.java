package lib.feature.candid.permission;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

/** Stand-in for the anti-candid-shooting module's permission interface (not served by any registry). */
public interface PositionPermissionCallback {
    void requestPermission(BFYBaseActivity act, String permission, String hint, String[] strings, PositionGrant grant);
}
