/*
 * Converts AmendBookingTravellersState to and from a JSON object holding a single nullable error
 * field, which ErrorTypeAdapter3 handles.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ErrorAdapter : Adapter<AmendBookingTravellersState> {
    val RESPONSE_NAMES =
        listOf("error")

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): AmendBookingTravellersState {
        var error: ErrorResult8? = null
        // Reading stops at the first selectName result other than 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> error =
                        ErrorTypeAdapter3.obj(false).nullable().fromJson(reader,
                                customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent error is not a failure: the state is built with a null error.
        return AmendBookingTravellersState(error)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AmendBookingTravellersState
    ) {
        // The error name is always written, with a JSON null when value.error is null.
        writer.name("error")
        ErrorTypeAdapter3.obj(false).nullable().toJson(writer,
                customScalarAdapters, value.error)
    }
}
