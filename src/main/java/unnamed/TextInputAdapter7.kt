/*
 * Converts ConfirmationDto, whose only field is a nullable text, to and from Apollo JSON through
 * NullableStringAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object TextInputAdapter7 : Adapter<ConfirmationDto> {
   val RESPONSE_NAMES = listOf("text")

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmationDto) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
   }

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmationDto {
      var text: String? = null
      // Any index other than 0 ends the loop, and text stays null when the key is absent.
      while (true) when (reader.selectName(RESPONSE_NAMES)) {
         0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
         else -> break
      }
      // Nothing is required here, so no missingField check is made.
      return ConfirmationDto(
         text = text
      )
   }
}
