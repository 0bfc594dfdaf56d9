package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The travellers detail query of one booked item (me.bookedItem(id:)), which the travellers detail
 * cache (com.velvizo.android.booking.travellers.detail.response) is filled from: the booked
 * product's pax rules, traveller booking questions and cancellation policy, the travellers with their
 * answers, and whether the travellers may be amended. The document is written out from the compiled
 * selections of its fragment (AmendBookingTravellersSelections) and the node that holds it
 * (BookedItem3, TravelCartAdapter); the operation name is chosen: not shown in the code.
 */
class BookingTravellersDetailQuery(val bookingId: String) : Query<BookingTravellersDetailData> {
  override fun id(): String = "f595658e7c4ab86730d4ae294d4d682fb2599210f90f90289109c332f9b86faa"

  override fun name(): String = "bookingTravellersDetail"

  override fun document(): String = "query bookingTravellersDetail(\$bookingId: ID!) { me { bookedItem(id: \$bookingId) { __typename ...BookingTravellersDetailsAttributes } } }  fragment BookingTravellersDetailsAttributes on BookingItemResult { product { paxRules { maxTravelers ageBands { ageBand minAge maxAge minPerBooking maxPerBooking } } travellerBookingQuestions { applicableUnits question } cancellationPolicy { freeCancellation localizedConditions policyCategory policyDescription } } travellerInfo { editableOnWebOnly travellers { ageBand firstName lastName leadTraveller id bookingAnswers { answer applicableUnit question } } } amendBookingTravellersEligibility { __typename ... on AmendBookingTravellersEligibility { eligibility } ... on AmendBookingTravellersError { errorType } } }"

  override fun adapter(): Adapter<BookingTravellersDetailData> = BookingTravellersDetailDataAdapter.obj(false)

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", CustomQuery).selections(BookingTravellersDetailQuerySelections.root).build()

  /** Writes only bookingId, the one variable of the document. */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("bookingId")
    writer.value(bookingId)
  }

  override fun equals(other: Any?): Boolean = this === other || (other is BookingTravellersDetailQuery && bookingId == other.bookingId)

  override fun hashCode(): Int = bookingId.hashCode()

  override fun toString(): String = "BookingTravellersDetailQuery(bookingId=$bookingId)"
}

/** The query's data: the signed-in user, null when the server answers none. */
data class BookingTravellersDetailData(val me: BookingTravellersMe?) : Query.Data {
  override fun toString(): String = "Data(me=$me)"
}

/** The user's booked item of the query's bookingId. */
data class BookingTravellersMe(val bookedItem: BookedItem3) {
  override fun toString(): String = "Me(bookedItem=$bookedItem)"
}

/** Reads the data's me field, which may be null. */
object BookingTravellersDetailDataAdapter : Adapter<BookingTravellersDetailData> {
  val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingTravellersDetailData {
    var me: BookingTravellersMe? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      me = BookingTravellersMeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return BookingTravellersDetailData(me)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingTravellersDetailData) {
    writer.name("me")
    BookingTravellersMeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
  }
}

/** Reads me's bookedItem (required) through TravelCartAdapter, which reads the fragment. */
object BookingTravellersMeAdapter : Adapter<BookingTravellersMe> {
  val RESPONSE_NAMES: List<String> = listOf("bookedItem")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingTravellersMe {
    var bookedItem: BookedItem3? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      bookedItem = TravelCartAdapter.obj(true).fromJson(reader, customScalarAdapters)
    }
    return BookingTravellersMe(bookedItem ?: missingField(reader, "bookedItem"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingTravellersMe) {
    writer.name("bookedItem")
    TravelCartAdapter.obj(true).toJson(writer, customScalarAdapters, value.bookedItem)
  }
}

/** The compiled selections of the query: me { bookedItem(id: $bookingId) { __typename ...fragment } }. */
object BookingTravellersDetailQuerySelections {
  val bookedItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("BookingItemResult", listOf("BookingItemResult"))
      .selections(AmendBookingTravellersSelections.root).build(),
  )

  val me: List<CompiledSelection> = listOf(
    CompiledField.Builder("bookedItem", BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE.notNull())
      .arguments(listOf(CompiledArgument.Builder(UserSchema.BOOKED_ITEM_BOOKING_ID).value(CompiledVariable("bookingId")).build()))
      .selections(bookedItem).build(),
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("me", UserTypeHolder.userType).selections(me).build(),
  )
}
