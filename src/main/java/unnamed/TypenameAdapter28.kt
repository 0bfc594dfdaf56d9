/*
 * Converts CustomerSupportNumber3 to and from JSON. It reads __typename itself and passes the
 * contact fields to CountryPhoneAdapter, which reads the same JSON object a second time.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter28 : Adapter<CustomerSupportNumber3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerSupportNumber3,
    ) {
        writer.name("__typename").run { (StringAdapter).toJson(writer, customScalarAdapters, value.__typename) }
        writer.run {
            CountryPhoneAdapter.RESPONSE_KEYS
            }
        // CountryPhoneAdapter writes its fields into the same object right after __typename, so
        // the output is one flat object.
        writer.run {
            CountryPhoneAdapter.toJson(writer, customScalarAdapters, value.contactInformationAttributes)
            }
        }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSupportNumber3 {
        var `__typename`: String? = null
        var CountryPhone: ContactInformationAttributes?

        while(true) {
            // Only __typename is matched here, and the loop stops at the first result other than
            // 0.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 ->  `__typename` = (StringAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of the object so CountryPhoneAdapter can scan
        // the fields this loop skipped; without it, that adapter would start where this loop
        // stopped.
        reader.rewind()
        CountryPhone = CountryPhoneAdapter.run {
            fromJson(reader, customScalarAdapters) }

        // A missing __typename makes missingField throw only after the contact fields have already
        // been read.
        return CustomerSupportNumber3(
            __typename = `__typename` ?: missingField(reader, "__typename"),
            contactInformationAttributes = CountryPhone,
        )
    }
}
