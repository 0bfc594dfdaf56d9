/*
 * Reads and writes ProductListFilterAttributes, whose shared fields (typename, key, name, type)
 * sit beside three optional parts chosen by typename. fromJson first scans the object for the
 * shared fields, then, for each type condition that AppUtils2.evaluate accepts, rewinds the reader
 * and hands the same object to ValueEntryAdapter, ValuesListAdapter or MinMaxAdapter. toJson
 * writes the shared fields, then lets each present part's adapter append its fields into the same
 * object. All logic lives in the static companion functions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

abstract class ProductFilterAdapter : Adapter<ProductListFilterAttributes> {
    companion object {
        @JvmField
        val fieldNames: List<String> =
            listOf("__typename", "key", "name", "type")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductListFilterAttributes {
            var __typename: String? = null
            var key: FilterKey? = null
            var name: String? = null
            var type: FilterType2? = null

            while (true) {
                // Any index other than 0–3 breaks out of the scan; the four shared fields may
                // arrive in any order.
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                        // A raw string matching no FilterKey entry maps to UNKNOWN__ instead of
                        // failing, so an unrecognised value still parses; type below uses the same
                        // fallback.
                        key = FilterKey.entries.find { it.rawValue == rawValue } ?: FilterKey.UNKNOWN__
                    }

                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> {
                        val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                        type = FilterType2.entries.find { it.rawValue == rawValue } ?: FilterType2.UNKNOWN__
                    }
                    else -> break
                }
            }

            // validate non-nullable fields
            checkNotNull(__typename) {
                "__typename was not found"
            }
            // __typename must already be checked here because each condition is evaluated against
            // it together with falseVariables and deferredFragmentIdentifiers from
            // customScalarAdapters.
            val productLinkFilter_condition =
                AppUtils2.evaluate(AppUtils2.fromTypeNames("ProductLinkFilter"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)
            val productLinkFilter = if (productLinkFilter_condition) {
                // The scan above has already consumed the object, so the reader is rewound before
                // each part's adapter reads the same fields again.
                reader.rewind()
                ValueEntryAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            // Conditions are checked independently, so several parts can be filled if several
            // evaluate true; a false one leaves its slot null.
            val productListOptionFilter_condition =
                AppUtils2.evaluate(AppUtils2.fromTypeNames("ProductListOptionFilter"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)
            val productListOptionFilter = if (productListOptionFilter_condition) {
                reader.rewind()
                ValuesListAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            val productListRangeFilter_condition =
                AppUtils2.evaluate(AppUtils2.fromTypeNames("ProductListRangeFilter"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)
            val productListRangeFilter = if (productListRangeFilter_condition) {
                reader.rewind()
                MinMaxAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            // key, name and type are checked only here, after the parts are read; a missing one
            // makes missingField raise instead of returning.
            return ProductListFilterAttributes(
                __typename,
                key ?: missingField(reader, "key"),
                name ?: missingField(reader, "name"),
                type ?: missingField(reader, "type"),
                productLinkFilter,
                productListOptionFilter,
                productListRangeFilter
            )
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductListFilterAttributes) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("key")
            // Enums are written by rawValue, so an UNKNOWN__ read in fromJson is written back as
            // that entry's rawValue, not the original string.
            writer.value(value.key.rawValue)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("type")
            writer.value(value.type.rawValue)

            // No name is written before the part, so its fields go flat into the current object; a
            // null part hits return@also and writes nothing.
            value.also {
                ValueEntryAdapter.toJson(writer, customScalarAdapters, it.productLinkFilterAttributes ?: return@also)
            }

            value.also {
                ValuesListAdapter.toJson(writer, customScalarAdapters, it.productListOptionFilterAttributes ?: return@also)
            }

            value.also {
                MinMaxAdapter.toJson(writer, customScalarAdapters, it.productListRangeFilterAttributes ?: return@also)
            }
        }
    }
}
