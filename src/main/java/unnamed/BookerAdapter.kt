/*
 * Maps a booker object to Booker and back, treating every field as optional.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes a booking's booker (`booker { firstName lastName email }`), all three nullable. */
object BookerAdapter : Adapter<Booker> {
    val RESPONSE_NAMES = listOf("firstName", "lastName", "email")

    /**
     * Unlike the booked-product adapters there is no missingField check: an absent or null field
     * simply stays null, so an empty object yields Booker(null, null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booker {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        // The loop stops once selectName gives an index outside 0-2; a repeated name overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Booker(firstName, lastName, email)
    }

    /**
     * All three names are always written, so a null field comes out as an explicit JSON null
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Booker) {
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
}
