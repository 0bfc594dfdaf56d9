package unnamed

class MuteStreamsLambda(private val settings: SettingsSyncAction) {
    /**
     * The result is Any?, so callers must cast the returned setting value.
     */
    suspend operator fun invoke(): Any? = MiscUtils.queryString(settings, "mute_streams_affected")
}
