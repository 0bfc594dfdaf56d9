package unnamed

import com.apollographql.apollo.api.EnumType
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError

/**
 * The error of a wishlist operation (WishlistErrorAttributes' error: reason, details and the ids it
 * concerns), as ReportWishlistItemAdapter reads it.
 */
data class WishlistErrorDto(
    val reason: ReportReason2,
    val details: String?,
    val wishlistId: String?,
    val wishlistItemId: String?,
)

/**
 * The schema's WishlistErrorReason enum. A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class ReportReason2(val rawValue: String) {
    INVALID_INPUT("INVALID_INPUT"),
    OPERATION_NOT_SUPPORTED("OPERATION_NOT_SUPPORTED"),
    TOO_MANY_ITEMS("TOO_MANY_ITEMS"),
    TOO_MANY_WISHLISTS("TOO_MANY_WISHLISTS"),
    GENERAL_SERVER_ERROR("GENERAL_SERVER_ERROR"),
    WISHLIST_NOT_FOUND("WISHLIST_NOT_FOUND"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("WishlistErrorReason", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun fromRawValue(rawValue: String): ReportReason2 = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** The app's WishlistError for this error; a reason the app doesn't know becomes UNKNOWN. */
fun WishlistErrorDto.toWishlistError(): WishlistError = WishlistError(
    when (reason) {
        ReportReason2.INVALID_INPUT -> WishlistErrorReason.INVALID_INPUT
        ReportReason2.OPERATION_NOT_SUPPORTED -> WishlistErrorReason.OPERATION_NOT_SUPPORTED
        ReportReason2.TOO_MANY_ITEMS -> WishlistErrorReason.TOO_MANY_ITEMS
        ReportReason2.TOO_MANY_WISHLISTS -> WishlistErrorReason.TOO_MANY_WISHLISTS
        ReportReason2.GENERAL_SERVER_ERROR -> WishlistErrorReason.GENERAL_SERVER_ERROR
        ReportReason2.WISHLIST_NOT_FOUND -> WishlistErrorReason.WISHLIST_NOT_FOUND
        ReportReason2.UNKNOWN__ -> WishlistErrorReason.UNKNOWN
    },
    details,
    wishlistId,
    wishlistItemId,
)
