/*
 * Reads and writes OnProductStartPoint2 as a __typename string plus fields that
 * LocationInfoAdapter handles within the same JSON object. parse reads the typename, rewinds, and
 * then lets the nested adapter read the object again from its start.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

abstract class TypenameAdapter43 : Adapter<OnProductStartPoint2> {

  companion object {

    @JvmField
    val typenameOnly: List<String> = listOf(
      "__typename"
    )

    @JvmStatic
    fun parse(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): OnProductStartPoint2 {
      var s: String? = null

      // Reading stops at the first name that is not __typename.
      while (reader.selectName(typenameOnly) == 0) {
        s = StringAdapter.fromJson(reader, customScalarAdapters) as String?
      }

      // Rewinding lets LocationInfoAdapter see every field of the object, including the fields
      // this loop stopped on.
      reader.rewind()
      val kw = LocationInfoAdapter.fromJson(reader, customScalarAdapters)
      // The check runs only after the nested parse, and it throws if __typename never appeared.
      if (s == null) missingField(reader, "__typename")
      return OnProductStartPoint2(s, kw)
    }

    @JvmStatic
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnProductStartPoint2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The nested fields go into the same object right after __typename, with no wrapping key.
      LocationInfoAdapter.toJson(writer, customScalarAdapters, value.genericLogisticsPointAttributes)
    }
  }
}
