/*
 * Reads and writes an EppoAssignmentsResult as JSON with one field, assignments, and hands each
 * list element to AssignmentAdapter. Both functions are static members of the companion. fromJson
 * reads fields until a name outside typeNames appears and then builds the result from what it
 * collected.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public abstract class AssignmentsAdapter : Adapter<EppoAssignmentsResult> {
  public companion object {
    @JvmField
    public val typeNames: List<String> = listOf("assignments")

    @JvmStatic
    public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EppoAssignmentsResult,
    ) {
      writer.name("assignments")
      // Each element is written by AssignmentAdapter, wrapped by obj and list, under the field
      // name written just above.
      AssignmentAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.assignments as List<Assignment>)
    }

    @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EppoAssignmentsResult {
      var assignments: List<Assignment>? = null
      while (true) {
        // selectName gives the index of the name in typeNames, so only 0 means assignments; any
        // other result leaves the loop.
        when (reader.selectName(typeNames)) {
          0 -> assignments = AssignmentAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If assignments was never read, missingField throws; otherwise the list is copied into a
      // new ArrayList.
      return EppoAssignmentsResult(
        assignments = ArrayList(assignments ?: missingField(reader, "assignments")),
      )
    }
  }
}
