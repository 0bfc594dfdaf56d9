/*
 * Reads and writes the product object of a travel companion booking. fromJson collects title,
 * defaultPhoto and primaryDestination in any key order. It then rejects the object only when
 * defaultPhoto is missing. toJson writes all three keys in list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads a travel companion booking's product (title { text }, defaultPhoto { __typename
 * ...PhotoAttributes }, primaryDestination { image { __typename ...DestinationImageAttributes } }).
 */
object TravelCompanionProductAdapter : Adapter<TravelCompanionProduct> {
    /**
     * The index of each name selects the branch in fromJson, so the order must match.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "defaultPhoto", "primaryDestination")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanionProduct {
        var title: ProductTitle? = null
        var defaultPhoto: DefaultPhoto4? = null
        var primaryDestination: Destination4? = null
        // The loop ends once selectName returns a position outside 0..2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = TextFieldAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // The photo is read from a buffered object, and the adapter's result is cast to
                // DefaultPhoto4. A result of another type fails here with a ClassCastException.
                1 -> defaultPhoto = TypenameAwareAdapter5.obj(true).fromJson(reader, customScalarAdapters) as DefaultPhoto4
                2 -> primaryDestination = Destination4Adapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // defaultPhoto is the only required field. title and primaryDestination may be absent or
        // null.
        if (defaultPhoto == null) {
            missingField(reader, "defaultPhoto")
            throw NullPointerException()
        }
        return TravelCompanionProduct(title, defaultPhoto, primaryDestination)
    }

    /**
     * The nullable fields are still written, as JSON null, so every written object has all three
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelCompanionProduct) {
        writer.name("title")
        TextFieldAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("defaultPhoto")
        TypenameAwareAdapter5.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
        writer.name("primaryDestination")
        Destination4Adapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
    }
}
