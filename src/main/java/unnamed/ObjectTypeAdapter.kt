/*
 * Reads and writes AwardAmount2 for Apollo. fromJson first scans for __typename, then rewinds the
 * reader so MoneyAdapter2 can read the same object's fields from the start. A missing __typename
 * is reported only after that second pass. toJson writes __typename first and then lets
 * MoneyAdapter2 write creditMoneyAttributes into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ObjectTypeAdapter : Adapter<AwardAmount2> {
  val RESPONSE_NAMES = listOf<String>("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AwardAmount2 {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val cmp = MoneyAdapter2.fromJson(reader, customScalarAdapters)
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return AwardAmount2(typename, cmp)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AwardAmount2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val messageLite = MoneyAdapter2.fieldNames
    MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
  }
}
