package lib.feature.candid.permission;

/** Stand-in for the anti-candid-shooting module's permission interface (not served by any registry). */
public interface PositionGrant {
    void grant();
}
