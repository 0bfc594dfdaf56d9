/*
 * Converts ContactInformation4 between JSON and objects with Apollo adapters. It carries a
 * nullable list of customer support numbers and a required WhatsApp information object, read in
 * any order and written in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object SupportNumbersAdapter : Adapter<ContactInformation4> {

    /**
     * The indexes 0 and 1 returned by selectName map to these names in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("customerSupportNumbers", "whatsAppInformation")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactInformation4) {
        writer.name("customerSupportNumbers")
        // nullable() lets a null list pass through both ways; each list element goes through
        // obj(true), while whatsAppInformation uses obj(false).
        TypenameAdapter28.obj(true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.customerSupportNumbers
        )
        writer.name("whatsAppInformation")
        CustomerSupportAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.whatsAppInformation
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactInformation4 {
        // customerSupportNumbers may stay null when it is absent or null. A missing
        // whatsAppInformation makes missingField throw once the object ends.
        var customerSupportNumbers: List<CustomerSupportNumber3>? = null
        var whatsAppInformation: WhatsAppSupportInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customerSupportNumbers =
                    TypenameAdapter28.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> whatsAppInformation =
                    CustomerSupportAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> return ContactInformation4(
                    customerSupportNumbers = customerSupportNumbers,
                    whatsAppInformation = whatsAppInformation
                        ?: missingField(reader, "whatsAppInformation")
                )
            }
        }
    }
}
