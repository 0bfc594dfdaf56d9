/*
 * Maps an UpdateUser to and from a JSON object with a single nullable user field, whose value is
 * handled by IdAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object UserFieldAdapter : Adapter<UpdateUser> {
    public val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("user")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateUser
    ) {
        writer.name("user")
        // obj(false) treats IdAdapter's value as a nested object, and nullable() lets the field be
        // JSON null.
        IdAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.user)
    }

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateUser {
        var user: UserId2? = null
        while (true) {
            // Reading stops at the first name that is not user; if user never appears it stays
            // null and no missingField error is raised.
            if (reader.selectName(UserFieldAdapter.RESPONSE_NAMES) != 0) {
                break
            }
            user = IdAdapter.obj(false).nullable()
                .fromJson(reader, customScalarAdapters)
        }
        return UpdateUser(user)
    }
}
