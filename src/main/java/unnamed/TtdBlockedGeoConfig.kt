package unnamed

import kotlinx.serialization.Serializable

/**
 * The remote-config value under ConfigKey.TtdBlockedGeoIds: named groups of blocked geo ids;
 * TtdBlockedGeoChecker gives the name of the first group that lists a searched id.
 * Chosen: not shown in the code - the JSON keys are the property names (the serialization
 * plugin's default, as in DataStreamRemoteConfig).
 */
@Serializable
data class TtdBlockedGeoConfig(
    val groups: List<Group>,
) {
    @Serializable
    data class Group(
        val name: String,
        val geoIds: List<String>,
    )
}
