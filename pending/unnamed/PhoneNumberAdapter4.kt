package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PhoneNumberAdapter4 : Adapter<PhoneNumber2> {
    val FIELD_NAMES = listOf("e164Formatted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneNumber2 {
        var e164Number: String? = null

        // Any index other than 0 ends the loop, so e164Number stays null when the field is absent.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> e164Number = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PhoneNumber2(e164Number = e164Number)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneNumber2) {
        writer.name("e164Formatted")
        StringAdapter.toJson(writer, customScalarAdapters, value.e164Number)
    }
}
