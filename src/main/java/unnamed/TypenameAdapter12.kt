/*
 * Reads and writes ProductFeature4 as Apollo JSON. fromJson reads __typename first, then rewinds
 * and reads the same object again with FeatureInfoAdapter to get the fragment fields. toJson
 * writes __typename followed by the fragment's featureType, featureText and secondaryText inline,
 * with no nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAdapter12 : Adapter<ProductFeature4> {
    @JvmField
    val typenameList: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductFeature4 {
        var typename: String? = null
        // Reads __typename for as long as it is the next name; if it is absent, typename stays
        // null and building ProductFeature4 throws.
        while (reader.selectName(typenameList) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding returns the reader to the start of the object, so FeatureInfoAdapter sees
        // every field, including the ones the loop passed over.
        reader.rewind()
        val productFeatureFragment = FeatureInfoAdapter.fromJson(reader, customScalarAdapters)
        return ProductFeature4(typename!!, productFeatureFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductFeature4,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val productFeatureFragment = value.productFeatureFragment
        writer.name("featureType")
        // featureType is written as its rawValue string, not through an adapter.
        writer.value(productFeatureFragment.featureType.rawValue)
        writer.name("featureText")
        StringAdapter.toJson(writer, customScalarAdapters, productFeatureFragment.featureText)
        writer.name("secondaryText")
        // secondaryText may be null and is then written as JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, productFeatureFragment.secondaryText)
    }
}
