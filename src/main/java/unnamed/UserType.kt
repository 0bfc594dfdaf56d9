package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's WishlistUser userType enum: whose wishlist it is, a visitor's or a signed-in
 * member's. A raw value the app doesn't know reads as UNKNOWN__. The mapper turns it into
 * WishlistOwnerType by name.
 */
enum class UserType(val rawValue: String) {
    VISITOR("VISITOR"),
    MEMBER("MEMBER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("UserType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): UserType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
