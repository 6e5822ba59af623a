package app.main.settings.callbacks;

/** Stand-in for the maker's settings callback (not served by any registry): its one instance. */
public final class SettingsViewCallback {
    public static final SettingsViewCallback INSTANCE = new SettingsViewCallback();

    private SettingsViewCallback() {
    }
}
