/*
 * An Apollo query operation for a booking's cancellation details. It writes the single input
 * variable, sends the document below, and parses the response through
 * CancelBookingDetailsDataAdapter into Data, whose root field may be null. The response covers the
 * quote amounts, the cancellation reasons, the banner type and the pending flag.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class CustomerCancelBookingDetailsQuery(
  val input: CustomerCancelBookingDetailsInput,
) : Query<CustomerCancelBookingDetailsQuery.Data> {
  /** The query's one root field; null when the backend gives no details. */
  data class Data(
    val customerCancelBookingDetails: CustomerCancelBookingDetails?,
  ) : Query.Data

  /**
   * The fee, priceDifference and pricePaid fields each expand the BookingMoneyAttributes fragment
   * into amount and currency. The adapter and the selections must stay in step with this text.
   */
  override fun document(): String =
      "query customerCancelBookingDetails(${'$'}input: CustomerCancelBookingDetailsInput!) { customerCancelBookingDetails(input: ${'$'}input) { quote { creditCardLastFourDigits currencyCode fee { __typename ...BookingMoneyAttributes } feePercentage paymentMethod priceDifference { __typename ...BookingMoneyAttributes } pricePaid { __typename ...BookingMoneyAttributes } result } reasons { channel demandDriverId label translatedLabel } bannerType isBookingPending } }  fragment BookingMoneyAttributes on BookingMoney { amount currency }"

  /**
   * A fixed operation identifier that Apollo can send in place of the document text. It belongs to
   * this exact document.
   */
  override fun id(): String = "6ec3445e8ab6c491466051ba4eccc175bf535101280c4c668466ea01ddd45910"

  override fun name(): String = "customerCancelBookingDetails"

  override fun rootField(): CompiledField {
    val type = CustomQuery
    val conditions = emptyList<CompiledCondition>()
    // These selections describe the response shape to Apollo's cache, so they have to match the
    // fields requested in the document.
    val selections = BookingSelections8.root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  override fun adapter(): Adapter<Data> = CancelBookingDetailsDataAdapter.obj(false)

  /**
   * Only the required input variable is written. The withDefaults argument is not consulted.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    writer.name("input")
    // The input is written as a nested JSON object under the name "input", using its input-type
    // adapter.
    InputAdapters.cancelBookingDetailsInput.obj(false).toJson(writer, customScalarAdapters, input)
  }
}
