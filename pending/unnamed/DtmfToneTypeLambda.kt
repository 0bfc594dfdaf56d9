package unnamed

/**
 * Each call runs a new query for "dtmf_tone_type", passing null as the second argument.
 */
class DtmfToneTypeLambda(private val session: SettingsSyncAction) : suspend () -> String {
    override suspend fun invoke(): String {
        return session.queryString("dtmf_tone_type", null)
    }

}
