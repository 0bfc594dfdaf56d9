/*
 * Converts between JSON objects with an "id" field and Tag5 values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter4 : Adapter<Tag5> {

   @JvmField
   val idFieldNames: List<String> = listOf("id")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tag5 {
      var id: String? = null

      // Loops only while the next name is "id" (index 0); a repeated "id" overwrites the earlier
      // value, so the last one wins.
      while (reader.selectName(idFieldNames) == 0) {
         id = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters")
         // A null read becomes an empty string, so any "id" seen leaves id non-null.
         if (id == null) {
            id = ""
         }
      }

      // Reached with null only when no "id" name was read at all.
      if (id == null) {
         missingField(reader, "id")
      }

      return Tag5(id)
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Tag5) {
      writer.name("id")
      writer.value(value.id)
   }

}
