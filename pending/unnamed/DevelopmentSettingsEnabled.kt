package unnamed

/**
 * The nullable cast lets a null result through; a non-Int value throws ClassCastException.
 */
suspend fun SystemPropertyChecker.developmentSettingsEnabled(): Int? = SystemPropertyChecker.getSettings(this).getInt(16102, "development_settings_enabled") as Int?
