/*
 * Reads and writes AdditionalInformation through Apollo's Adapter API. fromJson scans for
 * __typename, rewinds, and hands the whole object to AdditionalInformationFragmentAdapter, storing
 * the result as additionalInformationAttributes. toJson does not call that fragment adapter. It
 * writes shortDescription and items itself, so a field the fragment reads is written only if it is
 * added here too.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object DescriptionAdapter5 : Adapter<AdditionalInformation> {
  public val TYPENAME_FIELDS: List<String> =
    listOf(
      "__typename",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AdditionalInformation {
    var typenameVar: String? = null
    var typename_2: String? = null
    while(true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> typenameVar = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          typename_2 = typenameVar
          break
        }
      }
    }

    // Rewinding lets the fragment adapter read the object from its first field again.
    reader.rewind()
    val typeAdditionalInformationFragment =
      AdditionalInformationFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename is checked only after the fragment has parsed, so a fragment error is raised
    // before a missing-field error.
    val typename = typename_2 ?: missingField(reader, "__typename")
    return AdditionalInformation(
      __typename = typename,
      additionalInformationAttributes = typeAdditionalInformationFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdditionalInformation
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val typeAdditionalInformationFragment = value.additionalInformationAttributes
    // After __typename, fields are written in a fixed order: shortDescription, then items.
    writer.name("shortDescription")
    StringAdapter.toJson(writer, customScalarAdapters,
      typeAdditionalInformationFragment.shortDescription)
    writer.name("items")
    // Each item goes through AdditionalInformationItemAdapter wrapped by obj(true) and list(), so
    // items is written as a JSON array of objects.
    AdditionalInformationItemAdapter.obj(true).list()
      .toJson(writer, customScalarAdapters, typeAdditionalInformationFragment.items)
  }
}
