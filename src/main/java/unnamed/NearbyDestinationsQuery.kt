package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The nearbyDestinations query (NearbyDestinationsSelections): the destinations near a coordinate, at most [limit],
 * each with __typename and the DestinationAttributes fragment. NearbyFetchFunction runs it for the search screen.
 * The schema's input type names are not shown in the code (chosen: not shown in the code: CoordinateInput, Int);
 * destinationImageInput is left out of the variables, so the image field gets its default input.
 */
class NearbyDestinationsQuery(
    val coordinateInput: CoordinateInput,
    val limit: Int,
) : Query<NearbyDestinationsQuery.Data> {

    /** The query's data: the nearby destinations (TypedItemAdapter's Destination). */
    data class Data(val nearbyDestinations: List<Destination>) : Query.Data

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder("data", CustomQuery)
        .selections(NearbyDestinationsSelections.nearbyDestinationsSelections)
        .build()

    override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("coordinateInput")
        ValueAdapter.INPUT_ADAPTER.obj(false).toJson(writer, customScalarAdapters, coordinateInput)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
    }

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /** Reads and writes the data's one field, the list of nearby destinations. */
    object DataAdapter : Adapter<Data> {
        val RESPONSE_NAMES = listOf("nearbyDestinations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var nearbyDestinations: List<Destination>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> nearbyDestinations = TypedItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(nearbyDestinations ?: missingField(reader, "nearbyDestinations"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("nearbyDestinations")
            TypedItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.nearbyDestinations)
        }
    }

    companion object {
        /** The SHA-256 of OPERATION_DOCUMENT, as Apollo names an operation. */
        const val OPERATION_ID: String = "ad5c3741f594d92230f2ffa8648c23d4b437ea8fab966b74008293cbe02274c3"

        val OPERATION_DOCUMENT: String =
            "query nearbyDestinations(\$coordinateInput: CoordinateInput!, \$limit: Int, \$destinationImageInput: DestinationImageInput) { nearbyDestinations(input: \$coordinateInput, limit: \$limit) { __typename ...DestinationAttributes } }  fragment DestinationImageAttributes on DestinationImage { height width url }  fragment DestinationAttributes on Destination { id name parentName countryName type image(input: \$destinationImageInput) { __typename ...DestinationImageAttributes } productCount roundedProductCount }"

        const val OPERATION_NAME: String = "nearbyDestinations"
    }
}
