/*
 * Apollo JSON adapter for an object with optional tag and destination fields, read into and
 * written from AppliedFilters3. fromJson collects whichever of the two names appear, and toJson
 * always writes both through nullable object adapters.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductQueryAdapter : ValueCodec {
    val FIELD_NAMES = listOf("tag", "destination")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var tag: Tag2? = null
        var destination: Destination5? = null
        
        while (true) {
            // Index 0 is tag and index 1 is destination; any other result ends the loop and
            // returns what has been read, so a field that never appears stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tag = TagAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                
                1 -> destination = IdNameAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                
                else -> return AppliedFilters3(
                    tag = tag, destination = destination
                )
            }
        }
    }
    
    /**
     * A value that is not AppliedFilters3 fails the cast with ClassCastException, and null fields
     * are written through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        writer.name("tag")
        TagAdapter2.obj(false).nullable().toJson(
            writer, customScalarAdapters, (value as AppliedFilters3).tag
        )
        writer.name("destination")
        IdNameAdapter2.obj(false).nullable().toJson(
            writer, customScalarAdapters, value.destination
        )
    }
}
