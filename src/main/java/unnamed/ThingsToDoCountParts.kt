package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.velvizo.android.date.LocalDateRange

// The names the ThingsToDoCount query (ThingsToDoCountQuery) and its request (TtdRequestQuery, the filter count's
// primary source) use: the query's data and its response adapter, and the request built as ApolloRequestSource
// builds the ThingsToDo query's.

/** The ThingsToDoCount query's data: thingsToDo's product count (the query asks for no filters). */
data class ThingsToDoCountData(val thingsToDo: ThingsToDoCountResult?) : Query.Data

data class ThingsToDoCountResult(val products: ThingsToDoCountProducts?)

data class ThingsToDoCountProducts(val totalProductCount: Int?, val roundedTotalProductCount: Int?)

/** The count TtdRequestQuery reads. */
val ThingsToDoCountData.thingsToDoCount: Int? get() = thingsToDo?.products?.totalProductCount

/** ThingsToDoCountQuery's adapter type. */
typealias MutationAdapter = Adapter<ThingsToDoCountData>

/** Reads the ThingsToDoCount response: thingsToDo { products { totalProductCount roundedTotalProductCount } }. */
class ThingsToDoCountDataAdapter : Adapter<ThingsToDoCountData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoCountData {
        var result: ThingsToDoCountResult? = null
        while (true) {
            when (reader.selectName(listOf("thingsToDo"))) {
                0 -> result = ResultAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ThingsToDoCountData(result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThingsToDoCountData) {
        writer.name("thingsToDo")
        ResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.thingsToDo)
    }

    private object ResultAdapter : Adapter<ThingsToDoCountResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoCountResult {
            var products: ThingsToDoCountProducts? = null
            while (true) {
                when (reader.selectName(listOf("products"))) {
                    0 -> products = ProductsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ThingsToDoCountResult(products)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThingsToDoCountResult) {
            writer.name("products")
            ProductsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.products)
        }
    }

    private object ProductsAdapter : Adapter<ThingsToDoCountProducts> {
        private val names = listOf("totalProductCount", "roundedTotalProductCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoCountProducts {
            var total: Int? = null
            var rounded: Int? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rounded = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ThingsToDoCountProducts(total, rounded)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThingsToDoCountProducts) {
            writer.name("totalProductCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalProductCount)
            writer.name("roundedTotalProductCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.roundedTotalProductCount)
        }
    }

    companion object {
        val INSTANCE = ThingsToDoCountDataAdapter()
    }
}

/** The query root type of the count query (the schema's Query type). */
object SearchResponses {
    val queryType: ObjectType get() = CustomQuery
}

/** The count query's root selection: the ThingsToDo query's thingsToDo field, which holds the count's products. */
object ProductListSelections2 {
    val selections: List<CompiledSelection> get() = listOf(ProductListSelections.__root[1])
}

/** The input adapter under its Java name. */
val ThingsToDoInputAdapter.INSTANCE: ThingsToDoInputAdapter get() = this

/** The entity a count is asked for (an attraction or a destination). */
typealias BaseEntity = Descriptors

/** A destination by its id, as the count request names it. */
fun VelvizoDestinationId(destinationId: String): Descriptors = VelvizoDestination(destinationId)

/** The category and group passed to the list (ThingsToDoInput has no slot for them; they stay in the request). */
val ProductCountRequest.ttdBase: String? get() = categoryId
val ProductCountRequest.ttdExtra: String? get() = groupId

/** FilterRequest.toQuery under the count request's names: the attraction shown, the dates and the travellers. */
fun FilterRequest.toQuery(attractionId: String?, dateRange: LocalDateRange?, adultFilters: Int?, listOfAges: List<Int>?): FilterQuery =
    toQuery(attractionId.orEmpty(), dateRange, adultFilters, listOfAges).let { if (attractionId == null) it.copy(attractionId = AttractionId(null)) else it }

/**
 * A products request of the ThingsToDo schema (the count's: no products, filters or marketing included): its input
 * holds the destination, the filters, the sort and the page, as toThingsToDoQuery builds it.
 */
data class ProductSearchRequest(
    val entity: BaseEntity,
    val destinationId: String,
    val includeProducts: Boolean,
    val includeFilters: Boolean,
    val includeMarketing: Boolean,
    val filters: FilterQuery?,
    val sort: ProductSortType?,
    val page: ProductListPaginationRequest?,
    val ttdBase: String?,
    val ttdExtra: String?,
) {
    fun toFilterSet(): ThingsToDoInput = ThingsToDoInput(
        destinationId,
        Optional.presentIfNotNull(filters),
        Optional.presentIfNotNull(sort),
        Optional.presentIfNotNull(page),
        Optional.Absent,
    )
}
