// Library copy of the InMobile device-security SDK's device-info collector for the dtmf_tone_type setting (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Each call runs a new query for "dtmf_tone_type", passing null as the second argument.
 */
class DtmfToneTypeLambda(private val session: SettingsSyncAction) : suspend () -> String {
    override suspend fun invoke(): String {
        return session.queryString("dtmf_tone_type", null)
    }

}
