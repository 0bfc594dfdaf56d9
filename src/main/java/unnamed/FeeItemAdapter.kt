/*
 * Reads and writes the JSON form of a ProductInclusionExclusionDetail. The static functions handle
 * the fields of an object that the caller has already opened. fromJson collects fields by name
 * index until the reader signals no more, then requires category. toJson always writes all four
 * names in a fixed order, nullable ones included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class FeeItemAdapter : Adapter<ProductInclusionExclusionDetail> {
    companion object {
        /**
         * The index that selectName returns is a position in this list, so the order must match
         * the branches in fromJson.
         */
        val fieldNames = listOf("text", "category", "type", "extraCharge")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductInclusionExclusionDetail {
            var text: TitleDescription? = null
            var category: CategoryEnum? = null
            var type: TypeEnum? = null
            var extraCharge: ExtraCharge? = null
            // Fields may arrive in any order. Any result other than 0 to 3 ends the loop, and
            // fields that never came stay null.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> text = TitleDescriptionAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    1 -> {
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Raw values without a matching entry fall back to UNKNOWN__
                        category = CategoryEnum.entries.firstOrNull { it.rawValue == rawValue } ?: CategoryEnum.UNKNOWN__
                    }
                    2 -> type = ErrorDefinition.typeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> {
                        extraCharge = PricingConfigAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                        continue@loop
                    }

                    else -> break@loop
                }
            }
            // Only category is required. text, type and extraCharge may be missing or null.
            if (category == null) {
                missingField(reader, "category")
            }
            return ProductInclusionExclusionDetail(
                text = text,
                category = category,
                type = type,
                extraCharge = extraCharge
            )
        }

        /**
         * Nullable adapters write JSON null for absent values, so the name is never dropped.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductInclusionExclusionDetail) {
            writer.name("text")
            TitleDescriptionAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.text)
            writer.name("category")
            val category = value.category
            writer.value(category.rawValue)
            writer.name("type")
            ErrorDefinition.typeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("extraCharge")
            PricingConfigAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.extraCharge)
        }
    }

}
