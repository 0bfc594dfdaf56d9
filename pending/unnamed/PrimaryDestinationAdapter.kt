/*
 * Reads and writes PrimaryDestinationWrapper for an Apollo GraphQL response. __typename and the
 * nullable primaryDestination object come from named fields. productAttributes is parsed by
 * ProductDataAdapter from the same JSON object.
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

public object PrimaryDestinationAdapter : Adapter<PrimaryDestinationWrapper> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "primaryDestination")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PrimaryDestinationWrapper {
    var typename: String? = null
    var primaryDestination: PrimaryDestination6? = null
    while (true) {
      // selectName gives 0 or 1 for a listed name; any other result ends the loop, and any field
      // not yet read stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
            primaryDestination =
                TypenameAdapter50.obj(true).nullable().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object
    reader.rewind()
    val productAttributes = ProductDataAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws through missingField, while an absent or null primaryDestination
    // simply stays null.
    return PrimaryDestinationWrapper(
      typename = typename
      ?: missingField(reader, "__typename"),
      primaryDestination = primaryDestination,
      productAttributes = productAttributes,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrimaryDestinationWrapper,
  ) {
    // Only names and values are written, so the enclosing object must already be open;
    // ProductDataAdapter then adds its fields to that same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("primaryDestination")
    TypenameAdapter50.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.primaryDestination)
    ProductDataAdapter.toJson(writer, customScalarAdapters, value.productAttributes)
  }
}
