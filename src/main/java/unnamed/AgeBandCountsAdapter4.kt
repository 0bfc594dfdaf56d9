/*
 * Reads and writes the ageBandCounts field of a Summary as a list of objects, each handled by
 * TypenameAdapter36 in buffered form; a missing field fails the read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.Summary as AgeBandSummary2
import unnamed.AgeBandCount3 as TypenameAge2

object AgeBandCountsAdapter4 : Adapter<AgeBandSummary2> {
    val RESPONSE_NAMES = listOf("ageBandCounts")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgeBandSummary2) {
        writer.name("ageBandCounts")
        // The caller must already have opened the enclosing object, because only the name and the
        // list are written here.
        TypenameAdapter36.obj(true).list()
            .toJson(writer, customScalarAdapters, value.ageBandCounts)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeBandSummary2 {
        var ageBandCounts: List<TypenameAge2?>? = null

        // Loops while the next name is ageBandCounts; any other name or the end of the object
        // stops it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ageBandCounts = TypenameAdapter36.obj(true).list()
                .fromJson(reader, customScalarAdapters)
        }

        // missingField throws, so the cast below only ever sees a non-null list.
        if (ageBandCounts == null) {
            missingField(reader, "ageBandCounts")
        }

        return AgeBandSummary2(ageBandCounts as ArrayList<TypenameAge2>)
    }
}
