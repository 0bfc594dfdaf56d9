// Library copy of the InMobile device-security SDK's device-info collector for the sound_effects_enabled setting, an extension on its SettingsSyncAction (which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * The key is fixed; this action and the value are passed unchanged.
 */
suspend fun SettingsSyncAction.readSoundEffectsEnabled(value: Any?): Any? {
    return MiscUtils.queryString(value, this, "sound_effects_enabled")
}
