/*
 * Converts PriceDifference2 to and from JSON: toJson writes __typename and then lets MoneyAdapter3
 * add its fields to the same object, and fromJson scans for __typename, rewinds, and lets
 * MoneyAdapter3 read the object from the start.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

public object ObjectResponseAdapter2 : Adapter<PriceDifference2> {

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PriceDifference2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyAdapter3.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDifference2 {
    var typename: String? = null
    while (true) {
      // selectName matches names against RootKeys; index 0 reads __typename and any other result
      // ends the scan.
      when (reader.selectName(RootKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets MoneyAdapter3 read the same object again from its first field.
    reader.rewind()
    val attributes = MoneyAdapter3.fromJson(reader, customScalarAdapters)
    // A __typename that was never read ends in missingField for that name.
    return PriceDifference2(
      __typename = typename ?: missingField(reader, "__typename"),
      bookingManagementMoneyAttributes = attributes,
    )
  }

  @JvmField
  val RootKeys: List<String> = listOf("__typename")
}
