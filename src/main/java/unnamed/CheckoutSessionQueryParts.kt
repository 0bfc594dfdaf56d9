package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import java.time.LocalDate

// The names that the checkout-session query (CheckoutSessionQuery), its adapters (CheckoutSessionItemAdapter/2,
// CheckoutSessionTravellerAdapter2, CartItemAdapter2) and its mapping (ResponseMapper8 kind 27) call and no file
// declared: mostly the tree's own classes under the names these callers give them.

/** A checkout item's tour option ({ __typename ...TourOptionAttributes }). */
typealias TourOptionAdapter = TypenameValueAdapter5

/** A checkout item's start time (the local time scalar). */
typealias StartTimeAdapter = LocalTimeAdapter

/** A product's `title { text }`. */
typealias TitleText = TextData

/** Writes the product code, then the next field's name. */
typealias ProductCodeScalarAdapter = WriterHelpers

// A checkout item's seat locations and travellers, under the names its data class and adapters give them.
typealias SeatLocation4 = SeatLocation
typealias SeatLocation5 = SeatLocation
typealias SeatLocationsAdapter = SeatLocationAdapter
typealias CheckoutSessionTraveller2 = CheckoutSessionTravellerData
typealias TravellerAmendmentAttributes = CheckoutSessionTravellerData

/** A checkout item's traveller: { __typename ...CheckoutSessionTravellerAttributes }. */
data class CheckoutSessionTravellerData(
    val __typename: String,
    val onExperienceDetailsTraveller: CheckoutSessionTravellerAttributes,
)

/** A checkout item's seat location: { __typename ...SeatLocationAttributes } (readSeat reads the fragment). */
object SeatLocationAdapter : Adapter<SeatLocation> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeatLocation {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val attributes = readSeat(reader, customScalarAdapters)
        return SeatLocation(typename ?: missingField(reader, "__typename"), attributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeatLocation) {
        writer.name("__typename").value(value.__typename)
        val seat = value.seatLocationAttributes
        writer.name("section").value(seat.section)
        writer.name("row").value(seat.row)
        writer.name("seat").value(seat.seat)
    }
}

/** Wraps a scalar's parse failure as the other date adapters do. */
object ArgumentUtils {
    fun wrapParseException(e: Exception, adapter: String, message: String, cause: Exception): RuntimeException =
        MiscUtils5.wrapException(e, adapter, message, cause)
}

fun JsonReader.missingValue(name: String): Nothing = missingField(this, name)

val CheckoutSessionItemAdapter2.Companion.fieldNames: List<String> get() = listFieldNames
val CheckoutSessionItem3.attributes: CheckoutSessionItem2 get() = checkoutSessionItemAttributes
val CheckoutSessionItem2.ref: String get() = checkoutSessionItemRef

// ResponseMapper8.emitCheckoutSession's names for the query's data (CheckoutSessionQuery.Data and its fragments).
val CheckoutSessionQuery.Data.session: CheckoutSession? get() = checkoutSession
val CheckoutSession.details: CheckoutSessionAttributes get() = checkoutSessionAttributes
val CheckoutSessionAttributes.id: String get() = checkoutSessionRef
val CheckoutSessionItem3.entry: CheckoutSessionItem2 get() = checkoutSessionItemAttributes
val CheckoutSessionItem2.date: LocalDate get() = travelDate
val Product5.code: String get() = productCode
val Product5.location: PrimaryLocation? get() = primaryLocation
val Product5.pricing: PricingInfo4? get() = pricingInfo
val Product5.available: Boolean? get() = isEligibleForCart
val TextData.value: String? get() = text
val PrimaryLocation.address: ProductLocationAttributes get() = productLocationAttributes
val PricingInfo4.details: PricingInfoAttributes get() = pricingInfoAttributes
val CheckoutSessionTravellerData.person: CheckoutSessionTravellerAttributes get() = onExperienceDetailsTraveller
val CheckoutSessionTravellerAttributes.id: String get() = checkoutSessionTravellerRef
val CheckoutSessionTravellerAttributes.type: AgeBand4 get() = ageBand

/** The product location fragment as the DTO's location. */
typealias LocationMapper = BookingMappers

/** The pricing info fragment as the DTO's pricing info. */
object PricingMapper {
    fun toPricingInfo(pricing: PricingInfoAttributes): PricingInfo = PricingInfoMapper.map(pricing)
}
