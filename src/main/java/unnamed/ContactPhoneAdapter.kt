package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * ContactMethods' phone field ({ __typename ...PhoneNumberAttributes }): reads __typename, then
 * rewinds so PhoneNumberAdapter2 reads the fragment's fields from the same object. ContactMethodsAdapter
 * nests it buffered (obj(true)), which makes the rewind possible.
 */
object ContactPhoneAdapter : Adapter<Phone> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Phone {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val phoneNumberAttributes = PhoneNumberAdapter2.fromJson(reader, customScalarAdapters)
        return Phone(__typename ?: missingField(reader, "__typename"), phoneNumberAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Phone) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PhoneNumberAdapter2.toJson(writer, customScalarAdapters, value.phoneNumberAttributes)
    }
}
