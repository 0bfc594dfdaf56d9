/*
 * Converts one search result entry between JSON and UsedSourceItem. fromJson matches each field
 * name against RESPONSE_NAMES and hands its value to a nested adapter wrapped in obj and nullable,
 * while toJson writes the three fields back in fixed order. ResultItemAdapter reads the item's
 * __typename first, then, only for a Product, rewinds the same object to read the fragment fields.
 * That rewind depends on the item being read buffered.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Reads and writes one entry of the search query's results (PaginatedResultAdapter's "results"), in the
 * document's selection (SearchPipelineMetaDataSelections.searchResultsSelections): item (__typename and the
 * Product fragment), metaData (RankedSourcesAdapter) and usedSource (__typename and the SearchResultSource
 * fragment, CandidateSourceRefAdapter). Each may be absent or null.
 */
object UsedSourceItemAdapter : Adapter<UsedSourceItem> {
    /**
     * The list order fixes the index that selectName returns: 0 for item, 1 for metaData, 2 for
     * usedSource.
     */
    val RESPONSE_NAMES: List<String> = listOf("item", "metaData", "usedSource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsedSourceItem {
        var item: Item? = null
        var metaData: RankedSourceMetaData? = null
        var usedSource: UsedSource1? = null
        // Fields may come in any order; a field seen twice keeps its last value, and any index
        // outside 0..2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the item object, which lets ResultItemAdapter rewind over it;
                // metaData below is read unbuffered with obj(false).
                0 -> item = ResultItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> metaData = RankedSourcesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> usedSource = CandidateSourceRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here, so a field absent from the JSON simply stays null.
        return UsedSourceItem(item, metaData, usedSource)
    }

    /**
     * All three names are always written, so a null field comes out as an explicit JSON null
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UsedSourceItem) {
        writer.name("item")
        ResultItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
        writer.name("metaData")
        RankedSourcesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.metaData)
        writer.name("usedSource")
        CandidateSourceRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.usedSource)
    }

    /** A result's item: __typename, and the BaseProductAttributes fragment's fields when the item is a Product. */
    object ResultItemAdapter : Adapter<Item> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
            var __typename: String? = null
            // Only __typename is matched, so the loop stops at the first other name.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Throws IllegalStateException when the object has no __typename.
            check(__typename != null) { "__typename was not found" }
            var baseProductAttributes: ProductFragment? = null
            // For example, __typename "Product" reads the fragment, while any other type leaves
            // baseProductAttributes null.
            if (possibleTypes("Product").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Goes back to the start of the buffered object so the fragment adapter sees every
                // field, including ones already passed.
                reader.rewind()
                baseProductAttributes = ProductDetailsAdapter4.fromJson(reader, customScalarAdapters)
            }
            return Item(__typename, baseProductAttributes)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object as __typename, not into a nested
            // one, and only when they are present.
            val attributes = value.baseProductAttributes
            if (attributes != null) {
                ProductDetailsAdapter4.toJson(writer, customScalarAdapters, attributes)
            }
        }
    }
}
