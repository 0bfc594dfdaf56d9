package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The parts of ThingsToDoQuery's response model that its adapters (ProductListResponseAdapter,
 * FilterMapAdapter, PinsAdapter, ProductAdapter4, StrategyDecisionAdapter) name and no file held.
 */

/** One entry of `products { items { product { __typename ...ThingsToDoProductCardAttributes } } }`. */
data class ThingsToDoItem(
    val product: ThingsToDoProduct2?,
) {
    override fun toString(): String = "Item(product=$product)"
}

/** ProductList names its items this way. */
typealias OpsItem = ThingsToDoItem

/** `sortDebugInfo { __typename ...ThingsToDoDebugInfoAttributes }`, as StrategyDecisionAdapter builds it. */
data class ThingsToDoDebug(
    val typename: String,
    val attributes: ThingsToDoDebugInfoAttributes,
) {
    /** The name the ThingsToDo response mapper reads the fragment under. */
    val sortDebugInfoAttributes: ThingsToDoDebugInfoAttributes get() = attributes

    override fun toString(): String = "SortDebugInfo(__typename=$typename, thingsToDoDebugInfoAttributes=$attributes)"
}

/** ProductListResponseAdapter's names for the sort debug block and its adapter. */
typealias SortDebugInfo = ThingsToDoDebug
typealias SortDebugInfoResponseAdapter = StrategyDecisionAdapter

/** FilterMapAdapter's names: `dynamicTagFilters { selected tag {...} }` and `filters { __typename ...ProductListFilterAttributes }`. */
typealias SelectedTag = DynamicTagFilter
typealias TypenameOnly = ProductListFilter
typealias TypenameOnlyAdapter = TypenameOnlyAdapter4

/** PinsAdapter's name for the adapter of one map pin. */
typealias Items = PinAdapter

/**
 * One entry of `map { pins { __typename ... on ProductListAttractionMapPin {...} ... on
 * ProductListProductMapPin {...} } }`: the inline fragment that matches __typename is read from the
 * same object again after a rewind.
 */
object PinAdapter : Adapter<Pin> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pin {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (typename == null) missingField(reader, "__typename")
        var onAttractionPin: OnProductListAttractionMapPin? = null
        if (typename == "ProductListAttractionMapPin") {
            reader.rewind()
            onAttractionPin = AttractionMapPinAdapter.fromJson(reader, customScalarAdapters)
        }
        var onProductPin: ProductMapPin? = null
        if (typename == "ProductListProductMapPin") {
            reader.rewind()
            onProductPin = ProductAdapter6.fromJson(reader, customScalarAdapters)
        }
        return Pin(typename!!, onAttractionPin, onProductPin)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onProductListAttractionMapPin?.let { AttractionMapPinAdapter.toJson(writer, customScalarAdapters, it) }
        value.onProductListProductMapPin?.let { ProductAdapter6.toJson(writer, customScalarAdapters, it) }
    }
}

/** `... on ProductListAttractionMapPin { __typename ...CoordinateAttributes attraction {...} }`. */
object AttractionMapPinAdapter : Adapter<OnProductListAttractionMapPin> {
    val RESPONSE_NAMES = listOf("__typename", "attraction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductListAttractionMapPin {
        var typename: String? = null
        var attraction: Attraction4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> attraction = Attraction4Adapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The coordinate fragment's fields share the pin's object.
        reader.rewind()
        val coordinateAttributes = CoordinateAdapter.fromJson(reader, customScalarAdapters)
        return OnProductListAttractionMapPin(
            typename ?: missingField(reader, "__typename"),
            attraction,
            coordinateAttributes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductListAttractionMapPin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("attraction")
        Attraction4Adapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.attraction)
        CoordinateAdapter.toJson(writer, customScalarAdapters, value.coordinateAttributes)
    }
}

/**
 * `attraction { id name imageSizes { url } destination { coordinate { latitude longitude } } }`.
 * Attraction4 types imageSizes as ImageSize (width, height and url) and destination as Destination
 * (DestinationAttributes, no coordinate): neither can hold what this selection sends, so both are
 * skipped and stay null.
 */
object Attraction4Adapter : Adapter<Attraction4> {
    val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attraction4 {
        var id: String? = null
        var name: String? = null
        // selectName passes over the names it is not given (imageSizes, destination) with their values.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Attraction4(id ?: missingField(reader, "id"), name ?: missingField(reader, "name"), null, null)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Attraction4) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
