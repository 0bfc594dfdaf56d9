package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's MediaIdentifierType enum: what kind of reference a photo's mediaRef is. A raw value
 * the app doesn't know reads as UNKNOWN__.
 */
enum class MediaIdentifierType(val rawValue: String) {
    PHOTO_ID("PHOTO_ID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MediaIdentifierType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
