package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The profile's name input (UpdateUserInput.name), as UserProfileRepository builds it from the
 * request's first and last name: the two name fields of the schema's User.
 */
data class NameInput(
    val firstName: String,
    val lastName: String,
)

/**
 * Input adapter of the name. MultiTypeAdapter3 kind 17 writes the profile's name through NAME, and
 * CompositeAdapter's NAME_INPUT_ADAPTER (variant 18) hands on to it.
 */
object NameAdapters {
    @JvmField
    val NAME: Adapter<NameInput> = object : Adapter<NameInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameInput) {
            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
    }
}
