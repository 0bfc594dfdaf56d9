/*
 * Reads an ExploreProductWithDistanceShelf fragment. The shelf's __typename is read and the object
 * rewound, then title and products are picked out. Each product entry goes through
 * ProductWithDistance, which steps past its own __typename and reads product with Product and
 * distance with DistanceAdapter. Product reads primaryDestination, rewinds, and hands the whole
 * object to ExploreProductAttributesAdapter. readTypename rewinds, so entries and products are
 * read with obj(true), giving the rewinds a buffered object to go back to. toJson walks the same
 * tree and writes each object's fields into the object its caller opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * A shelf's `... on ExploreProductWithDistanceShelf` fragment: __typename, the title and the
 * products, each `{ __typename ...ExploreProductWithDistanceAttributes }` (product and distance).
 */
object OnExploreProductWithDistanceShelfAdapter : Adapter<OnExploreProductWithDistanceShelf> {
    private val TYPENAME = listOf("__typename")
    private val SHELF_NAMES = listOf("title", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnExploreProductWithDistanceShelf {
        // The shelf's typename is read first; after its rewind, the loop below finds title and
        // products wherever they sit relative to __typename.
        val typename = readTypename(reader, customScalarAdapters)
        var title: String? = null
        var products: List<ExploreProductWithDistance2?>? = null
        while (true) {
            when (reader.selectName(SHELF_NAMES)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Each entry is read buffered and may be null, but the products array itself is
                // required: [null] gives a one-entry list holding null.
                1 -> products = ProductWithDistance.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The products list is copied into a new ArrayList. A missing products field throws
        // through missingField, while a missing title leaves it null. The attributes constructor
        // takes products before title.
        return OnExploreProductWithDistanceShelf(
            typename,
            ExploreProductWithDistanceShelfAttributes(ArrayList(products ?: missingField(reader, "products")), title),
        )
    }

    /**
     * The products property is cast back to the element type the list adapter writes; the
     * suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnExploreProductWithDistanceShelf) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.exploreProductWithDistanceShelfAttributes.title)
        writer.name("products")
        ProductWithDistance.obj(true).nullable().list()
            .toJson(writer, customScalarAdapters, value.exploreProductWithDistanceShelfAttributes.products as List<ExploreProductWithDistance2?>)
    }

    /** Reads __typename; the fragment then reads the same object again from its start. */
    private fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        var typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        return typename ?: missingField(reader, "__typename")
    }

    /** One entry: `{ __typename ...ExploreProductWithDistanceAttributes }`; the __typename is not kept. */
    private object ProductWithDistance : Adapter<ExploreProductWithDistance2> {
        private val NAMES = listOf("product", "distance")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductWithDistance2 {
            // The entry's __typename is read only for the rewind and is then dropped, so its value
            // never reaches ExploreProductWithDistance2.
            readTypename(reader, customScalarAdapters)
            var product: ExploreProduct? = null
            var distance: Distance? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    // Read buffered because Product rewinds twice inside this object.
                    0 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
                    // distance is read unbuffered because DistanceAdapter never rewinds. Both
                    // product and distance are required, so an entry lacking either throws.
                    1 -> distance = DistanceAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ExploreProductWithDistance2(
                product ?: missingField(reader, "product"),
                distance ?: missingField(reader, "distance"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductWithDistance2) {
            writer.name("__typename")
            // The value keeps no __typename, so the fixed text "ExploreProductWithDistance" is
            // written in its place, whatever type was read in.
            StringAdapter.toJson(writer, customScalarAdapters, "ExploreProductWithDistance")
            writer.name("product")
            Product.obj(true).toJson(writer, customScalarAdapters, value.product)
            writer.name("distance")
            DistanceAdapter.obj().toJson(writer, customScalarAdapters, value.distance)
        }
    }

    internal object Product : Adapter<ExploreProduct> {
        private val NAMES = listOf("primaryDestination")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProduct {
            val typename = readTypename(reader, customScalarAdapters)
            var primaryDestination: Destination? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    // primaryDestination may be null or absent; either way it stays null.
                    0 -> primaryDestination = TypedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again from its start.
            reader.rewind()
            // Because of the rewind above, the attribute adapter reads the product from its first
            // field, including fields the primaryDestination loop stepped past.
            val attributes = ExploreProductAttributesAdapter.fromJson(reader, customScalarAdapters)
            return ExploreProduct(typename, attributes, primaryDestination)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProduct) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ExploreProductAttributesAdapter.toJson(writer, customScalarAdapters, value.exploreProductAttributes)
            // primaryDestination is written last, after the fragment's own fields.
            writer.name("primaryDestination")
            TypedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
        }
    }

    internal object DistanceAdapter : Adapter<Distance> {
        private val NAMES = listOf("kilometres", "miles")

        /**
         * Both distances are optional: {"kilometres":3} gives Distance(3, null), and an empty
         * object gives Distance(null, null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Distance {
            var kilometres: Int? = null
            var miles: Int? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> kilometres = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> miles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Distance(kilometres, miles)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Distance) {
            writer.name("kilometres")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.kilometres)
            writer.name("miles")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.miles)
        }
    }
}
