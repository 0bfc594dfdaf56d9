package unnamed;

public enum AppInstallSource {
    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    public final int id;

    /**
     * Constructs an install source.
     *
     * @param id The numeric ID of the install source.
     */
    AppInstallSource(int id) {
        this.id = id;
    }

    /**
     * Determines the install source from the installer package name.
     *
     */
    public static AppInstallSource determineFrom(String installerPackageName) {
        // Any non-null installer name yields APP_STORE; only null yields DEVELOPER. USER_SIDELOAD
        // and TEST_DISTRIBUTION never come from here.
        return installerPackageName != null ? APP_STORE : DEVELOPER;
    }

    /**
     * Returns the numeric ID of the install source.
     *
     * @return The numeric ID of the install source.
     */
    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return Integer.toString(id);
    }
}
