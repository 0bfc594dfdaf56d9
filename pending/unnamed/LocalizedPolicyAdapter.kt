/*
 * Reads and writes a Data object whose JSON holds a __typename beside the fields of a
 * cancellation-policy fragment. read takes __typename first, then rewinds and hands the same
 * object to CancellationPolicyFragmentAdapter. write emits __typename and the three fragment
 * fields flat in one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object LocalizedPolicyAdapter : Adapter<Data> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun read(reader: JsonReader, customScalarAdapters: CodecScalarAdapters): Data {
    var typename: String? = null
    while (true) {
      // Stops at the first field that is not __typename, so a __typename placed after another
      // field is not read and typename stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    
    // Goes back to the start of the object so the fragment adapter reads all of its fields from
    // the beginning.
    reader.rewind()
    val cancellationPolicyFragment = CancellationPolicyFragmentAdapter.fromJson(reader, customScalarAdapters)
    return Data(
      typename = typename,
      cancellationPolicyFragment = cancellationPolicyFragment
    )
  }

  override fun write(writer: JsonValueWriter, customScalarAdapters: CodecScalarAdapters, value: Data) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CancellationPolicyFragmentAdapter.RESPONSE_NAMES
    val cancellationPolicyFragment = value.cancellationPolicyFragment
    // The fragment's fields are written inline
    writer.name("localizedConditions")
    val stringAdapter = StringAdapter
    // localizedConditions may be null or a list of strings.
    stringAdapter.list().nullable()
      .toJson(writer, customScalarAdapters, cancellationPolicyFragment.localizedConditions)
    writer.name("policyCategory")
    stringAdapter.toJson(writer, customScalarAdapters, cancellationPolicyFragment.policyCategory)
    writer.name("policyDescription")
    stringAdapter.toJson(writer, customScalarAdapters, cancellationPolicyFragment.policyDescription)
  }
}
