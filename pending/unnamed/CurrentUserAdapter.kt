/*
 * Converts the query result holding the current user between JSON and MeData5 through Apollo's
 * adapter API. toJson writes the single "me" field with a nullable object adapter. fromJson reads
 * that field back and wraps it in MeData5.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object CurrentUserAdapter: Adapter<MeData5> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("me")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeData5) {
        writer.name("me")
        CommonAdapters
            .nullable(MeDataMeAdapter.obj(false))
            .toJson(writer, customScalarAdapters, value.me)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData5 {
        var meList: MeList? = null
        // Only index 0 ("me") keeps the loop going and any other result ends it, so a response
        // without "me" gives a MeData5 holding null, and a repeated "me" keeps the last value
        // read.
        while (reader.selectName(FIELD_NAMES) == 0) {
            meList = MeDataMeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as MeList?
        }
        return MeData5(meList)
    }
}
