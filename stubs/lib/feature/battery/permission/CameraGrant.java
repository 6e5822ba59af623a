package lib.feature.battery.permission;

/** Stand-in for the battery module's permission interface (not served by any registry). */
public interface CameraGrant {
    void grant();
}
