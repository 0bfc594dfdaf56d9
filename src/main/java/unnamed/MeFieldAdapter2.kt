/*
 * Reads and writes the MeData wrapper, whose single field me is a nested object that may be JSON
 * null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MeFieldAdapter2 : Adapter<MeData> {
    val RESPONSE_NAMES: List<String> = listOf(
        "me",
    )
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MeData,
    ) {
        // obj(false) writes the nested object through BookedItemAdapter2, and nullable() writes
        // JSON null when value.me is null.
        writer.name("me").run { (BookedItemAdapter2.obj(false).nullable()).toJson(writer, customScalarAdapters, value.me) } }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData {
        var me: MeBookedItemState? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // The result is cast to MeBookedItemState?; if me never appears, it stays null and
                // no missingField error is raised.
                0 -> me = (BookedItemAdapter2.obj(false).nullable()).fromJson(reader, customScalarAdapters) as MeBookedItemState?
                else -> break
            }
        }

        return MeData(
            me = me,
        )
    }
}
