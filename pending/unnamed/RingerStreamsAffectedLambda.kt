/*
 * Returns whatever MiscUtils.readSetting yields for the mode_ringer_streams_affected setting, read
 * through audioSettings.
 */
package unnamed

class RingerStreamsAffectedLambda(val audioSettings: BookingRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = MiscUtils.readSetting(
        Unit,
        audioSettings,
        "mode_ringer_streams_affected"
    )

}
