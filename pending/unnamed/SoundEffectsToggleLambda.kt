package unnamed

/**
 * The key is fixed; this action and the value are passed unchanged.
 */
suspend fun SettingsSyncAction.readSoundEffectsEnabled(value: Any?): Any? {
    return MiscUtils.queryString(value, this, "sound_effects_enabled")
}
