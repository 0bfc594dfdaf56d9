/*
 * Converts MemberPasswordRequirementsData to and from Apollo JSON as an object with a single
 * field. The nested value is delegated to PasswordRequirementsAdapter, wrapped with obj(false).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MemberPasswordRequirementsAdapter : Adapter<MemberPasswordRequirementsData> {
    /**
     * selectName returns a position in this list, so index 0 stands for
     * memberPasswordRequirements.
     */
    val RESPONSE_NAMES = listOf("memberPasswordRequirements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberPasswordRequirementsData {
        var memberPasswordRequirements: MemberPasswordRequirementsData.MemberPasswordRequirements? = null

        // Fields are read until selectName returns anything other than 0. A repeated field
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> memberPasswordRequirements = PasswordRequirementsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appeared, missingField is called; it returns Nothing, so it throws
        // instead of building the object.
        return MemberPasswordRequirementsData(
            memberPasswordRequirements = memberPasswordRequirements ?: missingField(
                reader,
                "memberPasswordRequirements"
            )
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberPasswordRequirementsData) {
        // Only the name and the value are written here. Opening and closing the enclosing object
        // is left to the caller.
        writer.name("memberPasswordRequirements")
        PasswordRequirementsAdapter.obj(false).toJson(writer, customScalarAdapters, value.memberPasswordRequirements)
    }
}
