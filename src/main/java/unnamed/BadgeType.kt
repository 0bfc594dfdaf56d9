package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema's product badge filter (SearchFilterInput/SearchPageVisitFiltersInput additionalFilters,
 * read and written by raw value in ApolloScalarAdapter kind 13). The values are the ones
 * SearchParamsConverter maps each ProductBadge to; an unknown raw value reads as UNKNOWN__.
 */
enum class BadgeType(val rawValue: String) {
    FREE_CANCELLATION("FREE_CANCELLATION"),
    LIKELY_TO_SELL_OUT("LIKELY_TO_SELL_OUT"),
    SKIP_THE_LINE("SKIP_THE_LINE"),
    PRIVATE_TOUR("PRIVATE_TOUR"),
    NEW_ON_VELVIZO("NEW_ON_VELVIZO"),
    ON_SALE("ON_SALE"),
    WORRY_FREE_SHORE_EXCURSION("WORRY_FREE_SHORE_EXCURSION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("BadgeType", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}
