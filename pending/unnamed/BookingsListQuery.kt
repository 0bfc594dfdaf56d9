/*
 * Models a GraphQL query for the current user's booked items, filtered by an optional status group
 * and page, plus the totals for past and cancelled bookings. A request is built from id, name,
 * document and the variables that serializeVariables writes, and the reply is read by adapter()
 * into MeState along the selection tree from rootField(). withPastCancelledCount is not a
 * constructor value: it is always sent as true, and equals, hashCode and toString treat it as that
 * constant.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Both inputs are Optional, so a caller can tell Absent apart from Present(null).
 * serializeVariables treats the two differently for statusGroup but not for pagination.
 */
class BookingsListQuery(val statusGroup: Optional<Any?>, val pagination: Optional<Any?>) :
    Query<MeState> {
    override fun id(): String {
        return "103043ffef3b179848d10af06134a625edabf82e9655bdc36289774cc5865e06"
    }

    override fun name(): String {
        return "bookingsList"
    }

    override fun document(): String {
        // The text declares withPastCancelledCount as a required Boolean and gates the past and
        // cancelled aliases on it with @include, so the true that serializeVariables sends asks
        // for both totals on every request.
        return "query bookingsList(\$statusGroup: BookingStatusGroup, \$withPastCancelledCount: Boolean!, \$pagination: BookingPaginationInput) { me { bookedItems(input: { statusGroup: \$statusGroup pagination: \$pagination } ) { bookings { __typename ...BookingsListItemAttributes } totalBookings } past: bookedItems(input: { statusGroup: PAST } ) @include(if: \$withPastCancelledCount) { totalBookings } cancelled: bookedItems(input: { statusGroup: CANCELLED } ) @include(if: \$withPastCancelledCount) { totalBookings } } }  fragment ImageSizeAttributes on ImageSize { width height url }  fragment PriceAttributes on Money { amount currency }  fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType }  fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } }  fragment BookingsListItemAttributes on BookingItemResult { id status shelves { __typename ... on ExploreProductShelf { id title products { productCode title { text } defaultPhoto { sizes { __typename ...ImageSizeAttributes } } reviewSummary(provider: ALL) { exactRating count } pricingInfo { fromPrice { __typename ...PriceAttributes } } } } } travelInformation { departureDateTime { departureDate departureTime productTimezone { zoneId } } } bookedProduct { name } product { defaultPhoto { __typename ...PhotoAttributes } ticketDetails { type } } bookingItinerary { id } review { hasSubmittedReview } requiresEmailRedemption voucherInfo { voucherType } }"
    }

    override fun adapter(): Adapter<MeState> {
        // obj(false) makes MeAdapter2 read the data object straight from the stream, without
        // buffering it first.
        return MeAdapter2.obj(false)
    }

    override fun rootField(): CompiledField {
        // The root selection is named data and typed as the query type, and its children come from
        // BookingsQuerySelections.__root (the me field).
        return CompiledField.Builder(
            "data",
            CustomQuery,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            BookingsQuerySelections.__root
        ).build(
        )
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The status group is only written when a value is present
        if (statusGroup is Optional.Present) {
            writer.name("statusGroup")
            // This is only reached for Present, so Present(null) writes "statusGroup": null while
            // Absent leaves the name out. present() lets the adapter take the Optional.Present
            // wrapper itself.
            BookingStatusGroupAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, statusGroup)
        }
        writer.name("withPastCancelledCount")
        BooleanAdapter.toJson(writer, customScalarAdapters, true)
        writer.name("pagination")
        // Unlike statusGroup, pagination is always written: getOrNull turns Absent into null, so
        // Absent and Present(null) both send "pagination": null.
        ApolloScalarAdapter.pageInputAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, pagination.getOrNull())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingsListQuery) return false
        return statusGroup == other.statusGroup && pagination == other.pagination
    }

    // withPastCancelledCount is always true, so it enters the hash as a constant
    override fun hashCode(): Int =
        (statusGroup.hashCode() * 31 + true.hashCode()) * 31 + pagination.hashCode()

    override fun toString(): String =
        "BookingsListQuery(statusGroup=$statusGroup, withPastCancelledCount=true, pagination=$pagination)"
}
