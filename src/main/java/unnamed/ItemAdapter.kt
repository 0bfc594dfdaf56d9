/*
 * Reads and writes a TagCategory as a JSON object with the keys id, name and tags, delegating name
 * to TextAdapter2 and each tag to IdAdapter4. Reading accepts the keys in any order; id and tags
 * are required, and name may be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ItemAdapter : Adapter<TagCategory> {
    val RESPONSE_FIELDS = listOf(
        "id",
        "name",
        "tags"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagCategory {
        var id: String? = null
        var name: CategoryName? = null
        var tags: List<Tag5>? = null

        loop@while (true) {
            // Only indexes 0 to 2 are handled; any other selectName result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A null id becomes an empty string, so the check below fails only when the id
                    // key never appeared.
                    if (id == null) {
                        id = ""
                    }
                }
                1 -> name = TextAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> tags = IdAdapter4.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only a missing id or missing tags fails the read; a missing name leaves it null.
        if (id == null) {
            missingField(reader, "id")
            throw NullPointerException()
        } else if (tags == null) {
            missingField(reader, "tags")
            throw NullPointerException()
        } else {
            // tags is copied into a new ArrayList before the result is built.
            return TagCategory(id, name, ArrayList(tags))
        }
    }

    /**
     * Writes the keys in the same order fromJson lists them, including name even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagCategory) {
        writer.name("id")
        val id: String = value.id
        // Writes the id value, then the "name" key
        writeNamedString(id, "value", writer, id, "name")
        TextAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.name)

        writer.name("tags")
        IdAdapter4.obj(false).list().toJson(writer, customScalarAdapters, value.tags as List<Tag5>)
    }
}
