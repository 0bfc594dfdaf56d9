package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's refund banner enum of a cancellation quote. A raw value the app doesn't know reads
 * as UNKNOWN__.
 */
enum class BannerType(val rawValue: String) {
    RNPL("RNPL"),
    NO_REFUND("NO_REFUND"),
    PARTIAL_REFUND("PARTIAL_REFUND"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BannerType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
