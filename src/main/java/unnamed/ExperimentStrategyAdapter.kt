/*
 * Converts an ExperimentStrategy to and from Apollo JSON. Reading takes two passes over one
 * object: the first picks out __typename, then the reader is rewound and
 * ConversationTreatmentParser builds the debug-info part from the same object. Writing is flat,
 * with __typename and then eight debug-info fields in the same object rather than a nested one.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ExperimentStrategyAdapter : Adapter<ExperimentStrategy> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentStrategy {
    var __typename: String? = null

    while (true) {
      // selectName gives an index into RESPONSE_NAMES, and any result other than 0 ends this first
      // pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment fields are read from the same object.
    reader.rewind()
    val debugInfoAttributes = ConversationTreatmentParser.fromJson(reader, customScalarAdapters)

    // A missing __typename is raised through missingField instead of leaving the typename null.
    return ExperimentStrategy(
      typename = __typename ?: missingField(reader, "__typename"),
      debugInfoAttributes = debugInfoAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperimentStrategy) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val debugInfoAttributes = value.debugInfoAttributes
    // Each nullable adapter still writes its name when the field is null, so all nine names appear
    // in every output.
    writer.name("criteria")
    NullableStringAdapter.toJson(writer, customScalarAdapters, debugInfoAttributes.criteria)
    writer.name("fallbackReason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, debugInfoAttributes.fallbackReason)
    writer.name("fallbackUsed")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, debugInfoAttributes.fallbackUsed)
    writer.name("modelVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, debugInfoAttributes.modelVersion)
    writer.name("resolvedStrategy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, debugInfoAttributes.resolvedStrategy)
    writer.name("sourceOfTruth")
    NullableStringAdapter.toJson(writer, customScalarAdapters, debugInfoAttributes.sourceOfTruth)
    writer.name("sourceStrategy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, debugInfoAttributes.sourceStrategy)
    writer.name("treatment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, debugInfoAttributes.treatment)
  }
}
