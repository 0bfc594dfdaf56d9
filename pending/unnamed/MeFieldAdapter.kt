/*
 * Reads and writes the Me response object, whose only field is me, an optional nested object that
 * MeInAdapter handles.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MeFieldAdapter : Adapter<Me> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Me {
        var me: Me.In? = null
        while (true) {
            // Any index other than 0 ends the loop, so a response without me yields Me(null).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = MeInAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as Me.In?
                else -> break
            }
        }

        return Me(me)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me
    ) {
        // The me key is always written; when value.me is null, the nullable wrapper writes null.
        writer.name("me")
        MeInAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "me"
    )
}
