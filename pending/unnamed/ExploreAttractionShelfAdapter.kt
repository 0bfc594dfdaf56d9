package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads a shelf whose concrete type is given by __typename; each fragment field is filled only
 * when that type name matches it.
 */
object ExploreAttractionShelfAdapter : Adapter<ExploreShelfAttributes> {
    /**
     * Order matters: selectName returns the index into this list, so 0 is __typename and 1 is id.
     */
    val responseNames: List<String> = listOf("__typename", "id")
    override open fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreShelfAttributes {
        var typename: String? = null
        var id: ShelfType? = null
        var onExploreAttractionShelf: OnExploreAttractionShelf? = null
        var onExploreBanner: OnExploreBanner? = null
        var onExploreDestinationShelf: OnExploreDestinationShelf? = null
        var onExploreCrmContentCardShelf: OnExploreCrmContentCardShelf? = null
        var onExploreProductsForTagShelf: OnExploreProductsForTagShelf? = null
        var onExploreProductShelf: OnExploreProductShelf? = null
        var onExploreTagShelf: OnExploreTagShelf? = null
        var onExploreProductWithDistanceShelf: OnExploreProductWithDistanceShelf? = null
        var onExploreDisclaimerShelf: TypenameObject18? = null
        // Only __typename and id are read here; the loop ends as soon as selectName returns
        // anything other than 0 or 1.
        while (true) {
            when (reader.selectName(this.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // If nextString yields null, the !! throws NullPointerException.
                1 -> id = ShelfType.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        // __typename is mandatory: without it no fragment can be chosen, so parsing fails before
        // any fragment is read.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            // The lookup sets are reread from customScalarAdapters in every block; only the type
            // name constant differs between blocks.
            val __exploreAttractionShelfType = possibleTypes("ExploreAttractionShelf")
            val __customtypeNames = customScalarAdapters.falseVariables
            val __othertypeNames = customScalarAdapters.deferredFragmentIdentifiers
            // These checks are independent ifs, not else-ifs: a type name matching several
            // conditions fills several fragment fields, and one matching none leaves them all
            // null.
            if (__exploreAttractionShelfType.evaluate(__customtypeNames, typename, __othertypeNames, null)) {
                reader.skipValue()
                onExploreAttractionShelf = OnExploreAttractionShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreBannerType = possibleTypes("ExploreBanner")
            val __customtypeNames_1 = customScalarAdapters.falseVariables
            val __othertypeNames_1 = customScalarAdapters.deferredFragmentIdentifiers
            if (__exploreBannerType.evaluate(__customtypeNames_1, typename, __othertypeNames_1, null)) {
                reader.skipValue()
                onExploreBanner = OnExploreBannerAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreDestinationShelfType = possibleTypes("ExploreDestinationShelf")
            val __customtypeNames_2 = customScalarAdapters.falseVariables
            val __othertypeNames_2 = customScalarAdapters.deferredFragmentIdentifiers
            if (__exploreDestinationShelfType.evaluate(__customtypeNames_2, typename, __othertypeNames_2, null)) {
                reader.skipValue()
                onExploreDestinationShelf = DestinationsAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreCrmContentCardShelfType = possibleTypes("ExploreCrmContentCardShelf")
            val __customtypeNames_3 = customScalarAdapters.falseVariables
            val __othertypeNames_3 = customScalarAdapters.deferredFragmentIdentifiers
            if (__exploreCrmContentCardShelfType.evaluate(__customtypeNames_3, typename, __othertypeNames_3, null)) {
                reader.skipValue()
                onExploreCrmContentCardShelf = ObjectAdapter2.fromJson(reader, customScalarAdapters)
            }
            val __exploreProductsForTagShelfType = possibleTypes("ExploreProductsForTagShelf")
            val __customtypeNames_4 = customScalarAdapters.falseVariables
            val __othertypeNames_4 = customScalarAdapters.deferredFragmentIdentifiers
            if (__exploreProductsForTagShelfType.evaluate(__customtypeNames_4, typename, __othertypeNames_4, null)) {
                reader.skipValue()
                onExploreProductsForTagShelf = ProductSectionAdapter3.fromJson(reader, customScalarAdapters)
            }
            val __exploreProductShelfType = possibleTypes("ExploreProductShelf")
            val __customtypeNames_5 = customScalarAdapters.falseVariables
            val __othertypeNames_5 = customScalarAdapters.deferredFragmentIdentifiers
            if (__exploreProductShelfType.evaluate(__customtypeNames_5, typename, __othertypeNames_5, null)) {
                reader.skipValue()
                onExploreProductShelf = OnExploreProductShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreTagShelfType = possibleTypes("ExploreTagShelf")
            val __customtypeNames_6 = customScalarAdapters.falseVariables
            val __othertypeNames_6 = customScalarAdapters.deferredFragmentIdentifiers
            if (__exploreTagShelfType.evaluate(__customtypeNames_6, typename, __othertypeNames_6, null)) {
                reader.skipValue()
                onExploreTagShelf = TaggedItemAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreProductWithDistanceShelfType = possibleTypes("ExploreProductWithDistanceShelf")
            val __customtypeNames_7 = customScalarAdapters.falseVariables
            val __othertypeNames_7 = customScalarAdapters.deferredFragmentIdentifiers
            if (__exploreProductWithDistanceShelfType.evaluate(__customtypeNames_7, typename, __othertypeNames_7, null)) {
                reader.skipValue()
                onExploreProductWithDistanceShelf = OnExploreProductWithDistanceShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreDisclaimerShelfType = possibleTypes("ExploreDisclaimerShelf")
            val __customtypeNames_8 = customScalarAdapters.falseVariables
            val __othertypeNames_8 = customScalarAdapters.deferredFragmentIdentifiers
            if (__exploreDisclaimerShelfType.evaluate(__customtypeNames_8, typename, __othertypeNames_8, null)) {
                reader.skipValue()
                onExploreDisclaimerShelf = TypenameObjectAdapter17.fromJson(reader, customScalarAdapters)
            }
            // id is checked only after the fragments are read. This branch has no return, so
            // missingField must end by throwing.
            if (id == null) {
                missingField(reader, "id")
            } else {
                // The result keeps typename as read, not the ExploreAttractionShelf name, so
                // callers can tell which shelf type arrived.
                return ExploreShelfAttributes(typename, id, onExploreAttractionShelf, onExploreBanner, onExploreDestinationShelf, onExploreCrmContentCardShelf, onExploreProductsForTagShelf, onExploreProductShelf, onExploreTagShelf, onExploreProductWithDistanceShelf, onExploreDisclaimerShelf)
            }
        }
    }
    /**
     * Writes into an object the caller has already opened; fragment adapters append their fields
     * to it with no name of their own.
     */
    override open fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreShelfAttributes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        // id goes out as its rawValue string, the form fromJson passes to ShelfType.safeValueOf.
        val idValue: String = value.id.rawValue
        writer.value(idValue)
        // Null fragments write nothing, so the output carries only the fragments set on the value.
        val onExploreAttractionShelf = value.onExploreAttractionShelf
        if (onExploreAttractionShelf != null) {
            OnExploreAttractionShelfAdapter.toJson(writer, customScalarAdapters, onExploreAttractionShelf)
        }
        val onExploreBanner = value.onExploreBanner
        if (onExploreBanner != null) {
            OnExploreBannerAdapter.toJson(writer, customScalarAdapters, onExploreBanner)
        }
        val onExploreDestinationShelf = value.onExploreDestinationShelf
        if (onExploreDestinationShelf != null) {
            DestinationsAdapter.toJson(writer, customScalarAdapters, onExploreDestinationShelf)
        }
        val onExploreCrmContentCardShelf = value.onExploreCrmContentCardShelf
        if (onExploreCrmContentCardShelf != null) {
            ObjectAdapter2.toJson(writer, customScalarAdapters, onExploreCrmContentCardShelf)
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
            TypenameObjectAdapter17.toJson(writer, customScalarAdapters, onExploreDisclaimerShelf)
        }
    }
}
