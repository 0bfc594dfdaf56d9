package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
            val __exploreAttractionShelfType: TypenameEnum = IoUtils.fromTypeNames("ExploreAttractionShelf")
            val __customtypeNames: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames: Set<String?>? = customScalarAdapters.otherTypeNames
            // These checks are independent ifs, not else-ifs: a type name matching several
            // conditions fills several fragment fields, and one matching none leaves them all
            // null.
            if (IoUtils.matchesTypeName(__exploreAttractionShelfType, __customtypeNames, typename, __othertypeNames)) {
                reader.skipValue()
                onExploreAttractionShelf = OnExploreAttractionShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreBannerType: TypenameEnum = IoUtils.fromTypeNames("ExploreBanner")
            val __customtypeNames_1: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames_1: Set<String?>? = customScalarAdapters.otherTypeNames
            if (IoUtils.matchesTypeName(__exploreBannerType, __customtypeNames_1, typename, __othertypeNames_1)) {
                reader.skipValue()
                onExploreBanner = OnExploreBannerAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreDestinationShelfType: TypenameEnum = IoUtils.fromTypeNames("ExploreDestinationShelf")
            val __customtypeNames_2: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames_2: Set<String?>? = customScalarAdapters.otherTypeNames
            if (IoUtils.matchesTypeName(__exploreDestinationShelfType, __customtypeNames_2, typename, __othertypeNames_2)) {
                reader.skipValue()
                onExploreDestinationShelf = DestinationsAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreCrmContentCardShelfType: TypenameEnum = IoUtils.fromTypeNames("ExploreCrmContentCardShelf")
            val __customtypeNames_3: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames_3: Set<String?>? = customScalarAdapters.otherTypeNames
            if (IoUtils.matchesTypeName(__exploreCrmContentCardShelfType, __customtypeNames_3, typename, __othertypeNames_3)) {
                reader.skipValue()
                onExploreCrmContentCardShelf = ObjectAdapter2.fromJson(reader, customScalarAdapters)
            }
            val __exploreProductsForTagShelfType: TypenameEnum = IoUtils.fromTypeNames("ExploreProductsForTagShelf")
            val __customtypeNames_4: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames_4: Set<String?>? = customScalarAdapters.otherTypeNames
            if (IoUtils.matchesTypeName(__exploreProductsForTagShelfType, __customtypeNames_4, typename, __othertypeNames_4)) {
                reader.skipValue()
                onExploreProductsForTagShelf = ProductSectionAdapter3.fromJson(reader, customScalarAdapters)
            }
            val __exploreProductShelfType: TypenameEnum = IoUtils.fromTypeNames("ExploreProductShelf")
            val __customtypeNames_5: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames_5: Set<String?>? = customScalarAdapters.otherTypeNames
            if (IoUtils.matchesTypeName(__exploreProductShelfType, __customtypeNames_5, typename, __othertypeNames_5)) {
                reader.skipValue()
                onExploreProductShelf = OnExploreProductShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreTagShelfType: TypenameEnum = IoUtils.fromTypeNames("ExploreTagShelf")
            val __customtypeNames_6: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames_6: Set<String?>? = customScalarAdapters.otherTypeNames
            if (IoUtils.matchesTypeName(__exploreTagShelfType, __customtypeNames_6, typename, __othertypeNames_6)) {
                reader.skipValue()
                onExploreTagShelf = TaggedItemAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreProductWithDistanceShelfType: TypenameEnum = IoUtils.fromTypeNames("ExploreProductWithDistanceShelf")
            val __customtypeNames_7: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames_7: Set<String?>? = customScalarAdapters.otherTypeNames
            if (IoUtils.matchesTypeName(__exploreProductWithDistanceShelfType, __customtypeNames_7, typename, __othertypeNames_7)) {
                reader.skipValue()
                onExploreProductWithDistanceShelf = OnExploreProductWithDistanceShelfAdapter.fromJson(reader, customScalarAdapters)
            }
            val __exploreDisclaimerShelfType: TypenameEnum = IoUtils.fromTypeNames("ExploreDisclaimerShelf")
            val __customtypeNames_8: Set<String> = customScalarAdapters.typeNames
            val __othertypeNames_8: Set<String?>? = customScalarAdapters.otherTypeNames
            if (IoUtils.matchesTypeName(__exploreDisclaimerShelfType, __customtypeNames_8, typename, __othertypeNames_8)) {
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
