/*
 * Reads and writes AssignExperiments objects: __typename is read by name, then the reader is
 * rewound so the assignments adapter parses the same object from its start. Writing emits
 * __typename, then the assignments fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ContentAdapter : Adapter<AssignExperiments> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AssignExperiments {
    var typename: String? = null
    // selectName returns 0 only while the next name is "__typename", the first entry of NAMES; any
    // other name ends the loop.
    while (reader.selectName(NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The assignments are read from the same object, so read it again from its start
    reader.rewind()
    val eppoAssignmentsResult: EppoAssignmentsResult =
      AssignmentsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported only after the assignments have been parsed.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return AssignExperiments(
      __typename = typename,
      eppoAssignmentsResult = eppoAssignmentsResult
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssignExperiments,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AssignmentsAdapter.toJson(writer, customScalarAdapters, value.eppoAssignmentsResult)
  }

  val NAMES: List<String> = listOf("__typename")
}
