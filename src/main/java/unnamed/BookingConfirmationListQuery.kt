/*
 * Apollo query, with no variables, for the current user's email and their upcoming booked items.
 * Each booking brings its departure time and zone, age-band counts, product name, location, photo,
 * discounted price and credit details. The response is parsed by MeAdapter into MeData4, and
 * rootField gives the selection tree for the normalized cache.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class BookingConfirmationListQuery : Query<MeData4> {
    
    
    /**
     * Apollo can send this fixed id in place of the full document when persisted queries are used.
     */
    override fun id() = "808f0a6f7042ec6767dfdaa61d9a3a032c00ce251d1cec744fa447da5f75201b"

    override fun name() = "bookingConfirmationList"

    /**
     * The status filter is fixed to UPCOMING. Every fragment spread in the query needs its
     * fragment appended below, and the leading spaces keep the joined parts from running together.
     */
    override fun document() = "query bookingConfirmationList { me { email bookedItems(input: { statusGroup: UPCOMING } ) { bookings { id status travelInformation { departureDateTime { departureDate departureTime productTimezone { zoneId } } } travellerInfo { summary { ageBandCounts { __typename ...BookingAgeBandCountAttributes } } } bookedProduct { name } product { primaryLocation { displayName city region country } defaultPhoto { __typename ...PhotoAttributes } } discountedPrice { __typename ...PriceAttributes } credit { eligibleForIssuance issuedCredit { activeFrom expiresAt awardAmount { __typename ...CreditMoneyAttributes } } } } } } } " +
        " fragment BookingAgeBandCountAttributes on BookingAgeBandCount { ageBand count } " +
        " fragment ImageSizeAttributes on ImageSize { width height url } " +
        " fragment MediaIdentifierAttributes on MediaIdentifier { mediaRef mediaIdentifierType } " +
        " fragment PhotoAttributes on Photo { mediaSource sizes { __typename ...ImageSizeAttributes } mediaIdentifier { __typename ...MediaIdentifierAttributes } } " +
        " fragment PriceAttributes on Money { amount currency } " +
        " fragment CreditMoneyAttributes on CreditMoney { amount currency }"

    override fun adapter(): Adapter<MeData4> = MeAdapter.obj(false)

    override fun rootField(): CompiledField {
        val type = CustomQuery
        val conditions = emptyList<CompiledCondition>()
        val arguments = emptyList<Any?>()
        val selections = QuerySelections.rootFields
        // Only the type and selections go into the field; the root has no arguments or conditions.
        return CompiledField.Builder("data", type).selections(selections).build()
    }

    /**
     * Nothing is written because the query declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }
    /**
     * With no variables, all instances ask for the same data, so any two of the same class count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (null == other) return false
        if (this::class != other::class) return false
        return true}

    override fun hashCode() = this::class.hashCode()
}
