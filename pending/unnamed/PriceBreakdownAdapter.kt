/*
 * Converts a PriceBreakdown to and from Apollo JSON. fromJson asks the reader which of the five
 * known names comes next, hands that field to its own adapter, and builds the object once the
 * names run out. Any field absent from the JSON stays null in the result. toJson writes the same
 * five names in the same order. Nested objects go through obj(true) adapters, and the list of
 * strings may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object PriceBreakdownAdapter : Adapter<PriceBreakdown> {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering or
   * inserting a name means renumbering those branches to match.
   */
  val fieldNames: List<String> = listOf(
    "amount",
    "extraCharges",
    "amountPlusExtraCharges",
    "visible",
    "inDestinationFeesText",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBreakdown {
    var amount: PriceAmount? = null
    var extraCharges: ExtraCharges? = null
    var amountPlusExtraCharges: AmountWithExtraCharges? = null
    var visible: Boolean? = null
    var inDestinationFeesText: List<String>? = null
    // The loop ends on the first selectName result outside 0..4, which includes the end of the
    // object, so a missing field just stays null.
    while (true) {
      when (reader.selectName(fieldNames)) {
        // obj(true) wraps the nested adapter in buffered mode, which it needs if its own parsing
        // must rewind the reader.
        0 -> amount = TypenameFieldAdapter.obj(true)
            .fromJson(reader, customScalarAdapters)
        1 -> extraCharges = TypenameResponseAdapter.obj(true)
            .fromJson(reader, customScalarAdapters)
        2 -> amountPlusExtraCharges =
            TypenameWrapperAdapter2.obj(true)
                .fromJson(reader, customScalarAdapters)
        3 -> visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list and the whole value may both be absent: nullable() lets a JSON null through as
        // a null list.
        4 -> inDestinationFeesText =
            StringAdapter.list().nullable()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PriceBreakdown(
        amount,
        extraCharges,
        amountPlusExtraCharges,
        visible,
        inDestinationFeesText,
    )
  }

  /**
   * Unlike fromJson, this writes every name, each followed by its value from the same-named
   * property.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceBreakdown,
  ) {
    writer.name("amount")
    TypenameFieldAdapter.obj(true)
        .toJson(writer, customScalarAdapters, value.amount)
    writer.name("extraCharges")
    TypenameResponseAdapter.obj(true)
        .toJson(writer, customScalarAdapters, value.extraCharges)
    writer.name("amountPlusExtraCharges")
    TypenameWrapperAdapter2.obj(true)
        .toJson(writer, customScalarAdapters, value.amountPlusExtraCharges)
    writer.name("visible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
    writer.name("inDestinationFeesText")
    StringAdapter.list().nullable()
        .toJson(writer, customScalarAdapters, value.inDestinationFeesText)
  }
}
