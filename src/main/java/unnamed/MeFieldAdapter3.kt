/*
 * Converts a response object with the single field me to and from JSON for Apollo. The field's
 * content is handled by CurrentUserFragmentAdapter, wrapped by obj and nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object MeFieldAdapter3 : Adapter<ProfileData> {
    private val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileData {
        var me: CurrentUser? = null
        // Result 0 reads me; any other result from selectName ends the loop, so me stays null if
        // the field never appears.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = CurrentUserFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as CurrentUser?
                else -> break
            }
        }
        return ProfileData(me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileData) {
        val data = value
        // The name is always written, so a null me comes out as an explicit JSON null.
        writer.name("me")
        CurrentUserFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, data.me)
    }
}
