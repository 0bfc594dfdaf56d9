/*
 * Reads and writes MeState as a JSON object with one nullable "me" field, whose contents
 * MeItemAdapter handles.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MeAdapter2 : Adapter<MeState> {
    @JvmField
    val RESPONSE_FIELDS = listOf("me")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeState) {
        writer.name("me")
        MeItemAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeState {
        var me: MeBookingsState? = null
        // selectName yields 0 only for "me", and any other result stops the loop. A response
        // without "me" gives MeState(null) instead of failing, and a repeated "me" keeps the last
        // value read.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            me = MeItemAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return MeState(me)
    }
}
