package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/** The OS an experiments request names in its audience attributes (AudienceAttributesDto.appOsDto). */
enum class AppOsDto {
    ANDROID;

    companion object {
        /** The enum's serializer, built on first use; LazyCompanionSerializer hands it out. */
        @JvmField
        val lazySerializer: Lazy<KSerializer<AppOsDto>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<AppOsDto>() }
    }
}
