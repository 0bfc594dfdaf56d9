package unnamed

/**
 * The nullable cast lets a null result (a missing setting) through.
 */
suspend fun SystemPropertyChecker.developmentSettingsEnabled(): Int? = settings.getGlobalSettingInt("development_settings_enabled") as Int?
