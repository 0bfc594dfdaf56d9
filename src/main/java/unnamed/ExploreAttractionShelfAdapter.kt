/*
 * Apollo adapter for a shelf object that carries __typename and id, plus one optional fragment
 * object per concrete shelf type. fromJson first reads the two shared fields. Then, for each shelf
 * type that the type name matches, it rewinds the reader and hands the same JSON object to that
 * type's adapter, which parses it again into its own fragment. toJson writes __typename and id,
 * then writes each non-null fragment's fields inline into the same JSON object, flattening them
 * back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object ExploreAttractionShelfAdapter : Adapter<ExploreShelfAttributes> {
    /**
     * selectName returns an index into this list, so index 0 must stay __typename and index 1 must
     * stay id. Reordering the list would send each field to the wrong branch.
     */
    val responseNames: List<String> = listOf("__typename", "id")
    override open fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreShelfAttributes {
        var typename: String? = null
        var id: ShelfType? = null
        var onExploreAttractionShelf: OnExploreAttractionShelf? = null
        var onExploreBanner: OnExploreBanner2? = null
        var onExploreDestinationShelf: OnExploreDestinationShelf? = null
        var onExploreCrmContentCardShelf: OnExploreCrmContentCardShelf? = null
        var onExploreProductsForTagShelf: OnExploreProductsForTagShelf? = null
        var onExploreProductShelf: OnExploreProductShelf? = null
        var onExploreTagShelf: OnExploreTagShelf? = null
        var onExploreProductWithDistanceShelf: OnExploreProductWithDistanceShelf? = null
        var onExploreDisclaimerShelf: OnExploreDisclaimerShelf? = null
        // The loop stops as soon as selectName returns any index other than 0 or 1.
        while (true) {
            when (reader.selectName(this.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The raw string goes through ShelfType.safeValueOf. toJson writes rawValue back,
                // so the enum round-trips as its raw text.
                1 -> id = ShelfType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        // __typename is required because every fragment check depends on it. Without it, parsing
        // stops here before any fragment is read.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            // Each block asks whether the shelf's type name is the fragment's type.
            // These checks are independent ifs, not else-ifs: a type name matching several
            // conditions fills several fragment fields, and one matching none leaves them all
            // null.
            if (possibleTypes("ExploreAttractionShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The first loop already consumed the object's fields. rewind returns the reader
                // to the start of the current object, so the fragment adapter can read all of the
                // object's fields again. Each later block rewinds for the same reason.
                reader.rewind()
                onExploreAttractionShelf = OnExploreAttractionShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ExploreBanner").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                // ExploreBanner fragments are parsed by TypenameAndFieldsAdapter.
                onExploreBanner = TypenameAndFieldsAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ExploreDestinationShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onExploreDestinationShelf = DestinationsAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ExploreCrmContentCardShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                // The CRM content card fragment is parsed by IdEnumAdapter. toJson does not call
                // it back; it writes that fragment inline.
                onExploreCrmContentCardShelf = IdEnumAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ExploreProductsForTagShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onExploreProductsForTagShelf = ProductSectionAdapter3.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ExploreProductShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onExploreProductShelf = OnExploreProductShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ExploreTagShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onExploreTagShelf = TaggedItemAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ExploreProductWithDistanceShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onExploreProductWithDistanceShelf = OnExploreProductWithDistanceShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("ExploreDisclaimerShelf").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                // ExploreDisclaimerShelf is the last check. Any type name that none of the nine
                // checks match yields an object whose fragment fields are all null.
                onExploreDisclaimerShelf = TypenameObjectAdapter17.fromJson(reader, customScalarAdapters)
            }
            // id is checked only after every fragment has been parsed. missingField throws, so an
            // object is never built without an id, even when a fragment did parse.
            if (id == null) {
                missingField(reader, "id")
            } else {
                return ExploreShelfAttributes(typename, id, onExploreAttractionShelf, onExploreBanner, onExploreDestinationShelf, onExploreCrmContentCardShelf, onExploreProductsForTagShelf, onExploreProductShelf, onExploreTagShelf, onExploreProductWithDistanceShelf, onExploreDisclaimerShelf)
            }
        }
    }
    /**
     * Writes names and values only; the caller must open and close the JSON object around this
     * call. The order is __typename, id, then fragments in declaration order.
     */
    override open fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreShelfAttributes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        val idValue: String = value.id.rawValue
        writer.value(idValue)
        val onExploreAttractionShelf = value.onExploreAttractionShelf
        if (onExploreAttractionShelf != null) {
            // A fragment's fields go straight into the shelf's object with no nested name,
            // mirroring how fromJson reads fragments from that same object.
            OnExploreAttractionShelfAdapter.toJson(writer, customScalarAdapters, onExploreAttractionShelf)
        }
        val onExploreBanner = value.onExploreBanner
        if (onExploreBanner != null) {
            TypenameAndFieldsAdapter.toJson(writer, customScalarAdapters, onExploreBanner)
        }
        val onExploreDestinationShelf = value.onExploreDestinationShelf
        if (onExploreDestinationShelf != null) {
            DestinationsAdapter.toJson(writer, customScalarAdapters, onExploreDestinationShelf)
        }
        val onExploreCrmContentCardShelf = value.onExploreCrmContentCardShelf
        // This fragment is written by hand as an id name followed by its id's raw value, rather
        // than through IdEnumAdapter.
        if (onExploreCrmContentCardShelf != null) {
            writer.name("id")
            writer.value(onExploreCrmContentCardShelf.id.rawValue)
        }
        val onExploreProductsForTagShelf = value.onExploreProductsForTagShelf
        if (onExploreProductsForTagShelf != null) {
            ProductSectionAdapter3.toJson(writer, customScalarAdapters, onExploreProductsForTagShelf)
        }
        val onExploreProductShelf = value.onExploreProductShelf
        if (onExploreProductShelf != null) {
            OnExploreProductShelfAdapter.toJson(writer, customScalarAdapters, onExploreProductShelf)
        }
        val onExploreTagShelf = value.onExploreTagShelf
        if (onExploreTagShelf != null) {
            TaggedItemAdapter.toJson(writer, customScalarAdapters, onExploreTagShelf)
        }
        val onExploreProductWithDistanceShelf = value.onExploreProductWithDistanceShelf
        if (onExploreProductWithDistanceShelf != null) {
            OnExploreProductWithDistanceShelfAdapter.toJson(writer, customScalarAdapters, onExploreProductWithDistanceShelf)
        }
        val onExploreDisclaimerShelf = value.onExploreDisclaimerShelf
        if (onExploreDisclaimerShelf != null) {
            // A null fragment writes nothing, so on a later read only the checks that match the
            // type name refill fragments.
            TypenameObjectAdapter17.toJson(writer, customScalarAdapters, onExploreDisclaimerShelf)
        }
    }
}
