package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Response adapter of UpdateUserMutation: the single top-level field updateUser { user { id } },
 * whose body UserFieldAdapter reads and writes.
 */
object UpdateUserMutationDataAdapter : Adapter<UpdateUserAction> {
    val RESPONSE_NAMES = listOf("updateUser")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserAction) {
        writer.name("updateUser")
        UserFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.updateUser)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserAction {
        var updateUser: UpdateUser? = null
        // A repeated field keeps the last value; any other name ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            updateUser = UserFieldAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // updateUser is required, so an absent one is reported as missing.
        return UpdateUserAction(updateUser ?: missingField(reader, "updateUser"))
    }
}
