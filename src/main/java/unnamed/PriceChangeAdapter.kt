/*
 * Reads and writes PriceChange2 in Apollo JSON with six fields. Four are nested objects handled
 * through their own adapters wrapped by obj; paymentDetails and rnplAmendment are also nullable.
 * transactionType is a plain string. Parsing collects fields in whatever order they arrive, then
 * requires newPrice, priceDifference, currentPrice and transactionType.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PriceChangeAdapter : Adapter<PriceChange2> {
  public val RESPONSE_FIELD_NAMES: List<String> = listOf("newPrice", "priceDifference", "paymentDetails", "rnplAmendment", "currentPrice", "transactionType")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceChange2,
  ) {
    writer.name("newPrice")
    TypenameWrapperAdapter6.obj(true).toJson(writer, customScalarAdapters,
        value.newPrice)
    writer.name("priceDifference")
    ObjectResponseAdapter2.obj(true).toJson(writer, customScalarAdapters,
        value.priceDifference)
    writer.name("paymentDetails")
    // nullable() writes JSON null for a null value, so the name is always followed by a value.
    PaymentInputAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.paymentDetails)
    writer.name("rnplAmendment")
    PayNowAdapter2.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.rnplAmendment)
    writer.name("currentPrice")
    TypenameObjectAdapter9.obj(true).toJson(writer, customScalarAdapters,
        value.currentPrice)
    writer.name("transactionType")
    // The enum goes out as rawValue, the same string fromJson hands to safeValueOf.
    writer.value(value.transactionType.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceChange2 {
    var newPrice: NewPrice? = null
    var priceDifference: PriceDifference2? = null
    var paymentDetails: PaymentDetails2? = null
    var rnplAmendment: RnplAmendment? = null
    var currentPrice: CurrentPrice? = null
    var transactionType: TransactionType2? = null
    while(true) {
      // selectName gives the index of the next name in RESPONSE_FIELD_NAMES, so the cases must
      // follow that list's order; any other result ends the loop.
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> newPrice = TypenameWrapperAdapter6.obj(true).fromJson(reader,
            customScalarAdapters)
        1 -> priceDifference = ObjectResponseAdapter2.obj(true).fromJson(reader,
            customScalarAdapters)
        2 -> paymentDetails = PaymentInputAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        3 -> rnplAmendment = PayNowAdapter2.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        4 -> currentPrice = TypenameObjectAdapter9.obj(true).fromJson(reader,
            customScalarAdapters)
        // nextString() is forced non-null, so a JSON null here throws NullPointerException before
        // the missing-field check is reached.
        5 -> transactionType =
            TransactionType2.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // missingField runs only when a field is still null, and it throws an error naming that field;
    // for example, an object without currentPrice fails here, while an absent paymentDetails
    // simply stays null.
    check(newPrice != null) {
      missingField(reader, "newPrice")
    }
    check(priceDifference != null) {
      missingField(reader, "priceDifference")
    }
    check(currentPrice != null) {
      missingField(reader, "currentPrice")
    }
    check(transactionType != null) {
      missingField(reader, "transactionType")
    }
    return PriceChange2(newPrice, priceDifference, paymentDetails, rnplAmendment,
        currentPrice, transactionType)
  }
}
