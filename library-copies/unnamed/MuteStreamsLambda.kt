// Library copy of the InMobile device-security SDK's device-info collector for the mute_streams_affected setting (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class MuteStreamsLambda(private val settings: SettingsSyncAction) {
    /**
     * The result is Any?, so callers must cast the returned setting value.
     */
    suspend operator fun invoke(): Any? = MiscUtils.queryString(settings, "mute_streams_affected")
}
