/*
 * Converts ProductInfo2 to and from Apollo JSON using two fields, and delegates each field to its
 * own adapter. fromJson keeps reading until selectName returns an index outside the list, and the
 * last value seen for each field wins. defaultPhoto is required, while ticketDetails may be absent
 * or null. toJson writes both fields in list order with the same adapter settings that the read
 * side uses.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
// The product's own adapters (defaultPhoto { __typename ...PhotoAttributes }, ticketDetails { type }).
import unnamed.ProductPhotoAdapter as DefaultPhotoAdapter
import unnamed.TypeFieldAdapter2 as TicketDetailsAdapter

object PhotoTicketAdapter : Adapter<ProductInfo2> {
    val fieldNames = listOf("defaultPhoto", "ticketDetails")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductInfo2 {
        var defaultPhoto: DefaultPhoto9? = null
        var ticketDetails: TicketDetails3? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    defaultPhoto =
                        DefaultPhotoAdapter.obj(true)
                            .fromJson(reader, customScalarAdapters)
                1 ->
                    ticketDetails =
                        TicketDetailsAdapter.obj(false).nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }
        return run {
            val defaultPhoto2: DefaultPhoto9? = defaultPhoto
            // A missing or null defaultPhoto fails the whole read through missingField, which
            // names the field.
            if (defaultPhoto2 == null) {
                missingField(reader, "defaultPhoto")
                throw NullPointerException()
            }
            ProductInfo2(
                defaultPhoto = defaultPhoto2,
                ticketDetails = ticketDetails,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductInfo2,
    ) {
        writer.name("defaultPhoto")
        DefaultPhotoAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.defaultPhoto)
        // ticketDetails is always written, and is written as JSON null when absent.
        writer.name("ticketDetails")
        TicketDetailsAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.ticketDetails)
    }
}
