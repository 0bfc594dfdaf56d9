/*
 * Converts Product5 to and from its GraphQL JSON object, reading five named fields in any order.
 * productCode and title are required, and the other three may be absent or null. Nested objects go
 * through their own adapters. On writing, fields are emitted in a fixed order, with productCode
 * and the "title" name written through ProductCodeScalarAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartItemAdapter2 : Adapter<Product5> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on.
     */
    private val fieldNames = listOf(
        "productCode",
        "title",
        "primaryLocation",
        "pricingInfo",
        "isEligibleForCart",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Product5 {
        var productCode: String? = null
        var title: TitleText? = null
        var primaryLocation: PrimaryLocation? = null
        var pricingInfo: PricingInfo4? = null
        var isEligibleForCart: Boolean? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // An explicit JSON null becomes "", so missingField for productCode fires only
                // when the field is absent altogether.
                0 -> productCode = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""

                // title uses a non-null adapter, so a null title value fails here rather than
                // reaching missingField.
                1 -> title = TextAdapter16.obj(false).fromJson(reader, customScalarAdapters)
                // primaryLocation and pricingInfo are wrapped in nullable(), so JSON null leaves
                // them null without error.
                2 -> primaryLocation =
                    PrimaryLocationAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                3 -> pricingInfo =
                    TypenameObjectAdapter15.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)

                4 -> isEligibleForCart =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Only the two required fields are checked: for example, an object lacking "title" throws
        // through missingField, while lacking pricingInfo just yields null.
        return Product5(
            productCode = productCode ?: missingField(reader, "productCode"),
            title = title ?: missingField(reader, "title"),
            primaryLocation = primaryLocation,
            pricingInfo = pricingInfo,
            isEligibleForCart = isEligibleForCart
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Product5
    ) {
        writer.name("productCode")
        // Writes the product code, then the "title" name.
        ProductCodeScalarAdapter.writeNamedString(value.productCode, "value", writer, value.productCode, "title")
        TextAdapter16.obj(false).toJson(writer, customScalarAdapters, value.title)
        // Each remaining field is always written, with a JSON null value when the property is
        // null.
        writer.name("primaryLocation")
        PrimaryLocationAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.primaryLocation)
        writer.name("pricingInfo")
        TypenameObjectAdapter15.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.pricingInfo)
        writer.name("isEligibleForCart")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleForCart)
    }

}
