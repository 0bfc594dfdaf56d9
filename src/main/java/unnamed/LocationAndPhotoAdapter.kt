/*
 * Converts a Product20 between Apollo JSON and objects, with a nullable primaryLocation and a
 * required defaultPhoto. Reading stops as soon as selectName returns an index for neither field.
 * Writing always emits both fields in the same order as RESPONSE_FIELDS.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.Product20 as Product2

object LocationAndPhotoAdapter: Adapter<Product2> {
    @JvmField
    val RESPONSE_FIELDS = listOf(
      "primaryLocation",
      "defaultPhoto"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): Product2 {
        var primaryLocation1: PrimaryLocation7? = null
        var defaultPhoto2: DefaultPhoto11? = null

        // selectName gives the position in RESPONSE_FIELDS, so 0 reads the location, 1 reads the
        // photo, and any other index ends the loop.
        while (true) {
            val index: Int = reader.selectName(RESPONSE_FIELDS)
            if (index != 0) {
                if (index != 1) {
                    break
                }
                defaultPhoto2 = OrderLineItemAdapter.obj(true).fromJson(reader, customScalarAdapters) as DefaultPhoto11?
            } else {
                primaryLocation1 = LocationAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters) as PrimaryLocation7?
            }
        }
        return Product2(
            primaryLocation1,
            if (defaultPhoto2 != null) {
                defaultPhoto2
            } else {
                // missingField throws, so a response without defaultPhoto, or with a null
                // defaultPhoto, fails rather than building a Product20.
                missingField(reader, "defaultPhoto")
            },
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Product2,
    ) {
        writer.name("primaryLocation")
        // The location goes through the nullable wrapper, so a null value is written as a JSON
        // null.
        LocationAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryLocation)
        writer.name("defaultPhoto")
        OrderLineItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
    }
}
