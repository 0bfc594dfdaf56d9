/*
 * Maps FromPrice3 as one JSON object that holds __typename alongside the fields MoneyAdapter8
 * handles. Writing puts __typename first and lets MoneyAdapter8 append its fields. Reading makes
 * one pass for __typename, rewinds, and lets MoneyAdapter8 parse the same object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameWrapperAdapter4 : Adapter<FromPrice3> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FromPrice3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FromPrice3 {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The second pass needs the object from its start. Fields consumed by the __typename loop
      // would otherwise be lost to MoneyAdapter8.
      reader.rewind()
      val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)

      // missingField throws when no __typename was found, so FromPrice3 is only built with a
      // non-null typename.
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return FromPrice3(
        typename = typename,
        priceAttributes = priceAttributes
      )
    }
  }
