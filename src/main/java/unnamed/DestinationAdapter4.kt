/*
 * Converts a DestinationTagEvent to and from Apollo JSON with the fields name, tag and
 * destination. fromJson reads fields in any order, matched by index into RESPONSE_FIELDS, until
 * selectName gives no listed name, and then requires name. toJson writes all three fields in a
 * fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.Destination as TypenamedFields
import unnamed.TypedItemAdapter as TypenamedFieldsAdapter

object DestinationAdapter4 : Adapter<DestinationTagEvent> {

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): DestinationTagEvent {
            var name: String? = null
            var tag: Tag? = null
            var destination: TypenamedFields? = null
            while(true) {
                // Indices 0, 1 and 2 follow the order of RESPONSE_FIELDS, so reordering that list
                // changes which branch reads each field.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tag = TagAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // The destination object is read with obj(true), unlike tag.
                    2 -> destination = TypenamedFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // missingField throws, so name is non-null when the event is built, while
                        // tag and destination may stay null.
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        return DestinationTagEvent(
                            name = name,
                            tag = tag,
                            destination = destination,
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DestinationTagEvent,
        ) {
            // Only the fields are written, since the enclosing object is neither begun nor ended
            // here; a null tag or destination is written as null.
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tag")
            TagAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tag)
            writer.name("destination")
            TypenamedFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.destination)
        }

        val RESPONSE_FIELDS = listOf("name", "tag", "destination")
    }
