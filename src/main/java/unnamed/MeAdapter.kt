/*
 * Maps a result object whose single optional field is me to MeData4 and back, handing the user
 * object itself to BookedItemsEmailAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MeAdapter : Adapter<MeData4> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("me")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeData4) {
        writer.name("me")
        val user: UserProfile? = value.user

        // obj(false) handles the user object without buffering it, and nullable() writes a null
        // user as JSON null.
        BookedItemsEmailAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, user)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData4 {
        var user: UserProfile? = null

        while (true) {
            val selectResult: Int = reader.selectName(RESPONSE_NAMES)
            if (selectResult == 0) {
                user = BookedItemsEmailAdapter.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters) as UserProfile?
                continue
            }
            // There is no missingField check here, so user stays null if me never appears.
            return MeData4(user)
        }
    }
}
