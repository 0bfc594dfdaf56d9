/*
 * Reads and writes a UniqueContentAttributes object through four name-matched fields, each handled
 * by its own Apollo adapter chain. Both directions live in companion functions exposed as JVM
 * statics, so callers need no instance. fromJson walks the incoming names with selectName against
 * RESPONSE_NAMES, and toJson writes the names in that same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class UniqueContentAttributesAdapter : Adapter<UniqueContentAttributes> {

  companion object {

    /**
     * Each name's position is the index tested by fromJson's when branches.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("briefDescription", "longDescription", "insiderTips", "highlights")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UniqueContentAttributes {
      var briefDescription: BriefDescription? = null
      // longDescription shares the InsiderTips type and TextFieldAdapter9 with insiderTips.
      var longDescription: InsiderTips? = null
      var insiderTips: InsiderTips? = null
      var highlights: List<TextInput>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> briefDescription = TextAdapter9.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> longDescription = TextFieldAdapter9.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> insiderTips = TextFieldAdapter9.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // The list may be null, but its entries are not wrapped in nullable.
          3 -> highlights = TextInputAdapter5.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields that never appeared in the input remain null.
      return UniqueContentAttributes(briefDescription, longDescription, insiderTips, highlights)
    }

    /** Writes the four fields into the enclosing object, in RESPONSE_NAMES order. */
    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UniqueContentAttributes) {
      writer.name("briefDescription")
      TextAdapter9.obj(false).nullable().toJson(writer, customScalarAdapters, value.briefDescription)
      writer.name("longDescription")
      TextFieldAdapter9.obj(false).nullable().toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("insiderTips")
      TextFieldAdapter9.obj(false).nullable().toJson(writer, customScalarAdapters, value.insiderTips)
      writer.name("highlights")
      // Generic casts are not checked at runtime, so a wrong entry type shows up only when that
      // entry is written.
      @Suppress("UNCHECKED_CAST")
      TextInputAdapter5.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.highlights as List<TextInput>?)
    }
  }
}
