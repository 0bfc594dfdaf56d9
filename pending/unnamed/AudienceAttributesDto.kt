package unnamed

import kotlinx.serialization.Serializable

/**
 * The fields are serialized under these property names, so renaming one changes the serialized
 * key.
 */
@Serializable(with = AudienceAttributesSerializer::class)
data class AudienceAttributesDto(
    val appOsDto: AppOsDto,
    val appVelvizoVersion: String,
    val appOsVersion: String,
    val appBuildType: String,
    val language: String,
) {
    /**
     * This empty companion object exists so extension functions can be declared on it.
     */
    companion object
}
