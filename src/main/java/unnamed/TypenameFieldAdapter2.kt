/*
 * Reads and writes ExploreDisclaimerShelf2 from Apollo JSON as a __typename plus the fields
 * handled by DisclaimerResponseAdapter. fromJson first scans for __typename, rewinds the reader,
 * then lets the other adapter read the same object from the start. toJson writes __typename and
 * then hands the same writer to that adapter. Neither method opens or closes a JSON object, so the
 * caller must do that.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField as missingValue
import unnamed.DisclaimerResponseAdapter as DisclaimerResponseAdapter2
import unnamed.ExploreDisclaimerShelf2 as ExploreDisclaimerShelf

public abstract class ExploreDisclaimerShelf_ResponseAdapter : Adapter<ExploreDisclaimerShelf> {

  companion object {
    @JvmField
    val TYPENAME_FIELDS = listOf("__typename")

    @JvmStatic
    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ExploreDisclaimerShelf {
      var typename: String? = null

      while (true) {
        // selectName returns 0 only for __typename, and any other result ends the scan, so fields
        // after the first other name are left to the other adapter.
        when (reader.selectName(TYPENAME_FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets DisclaimerResponseAdapter see every field of the object, not just those
      // after __typename.
      reader.rewind()

      val attributes = DisclaimerResponseAdapter2.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, missingValue throws instead of building the object with a
      // null.
      return ExploreDisclaimerShelf(
        typename = typename ?: missingValue(reader, "__typename"),
        attributes = attributes
      )
    }

    @JvmStatic
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ExploreDisclaimerShelf
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // Writes the attribute fields into the same object right after __typename.
      DisclaimerResponseAdapter2.toJson(writer, customScalarAdapters, value.attributes)
    }
  }
}
