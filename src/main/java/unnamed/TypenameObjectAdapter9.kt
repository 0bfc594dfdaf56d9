/*
 * Reads and writes CurrentPrice, aliased as WhereSection, as Apollo JSON. It carries its
 * __typename plus the fields that MoneyAdapter3 parses from the same object. fromJson scans once
 * for __typename, rewinds, and then hands the whole object to MoneyAdapter3. toJson writes
 * __typename and lets MoneyAdapter3 add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.CurrentPrice as WhereSection
import unnamed.MoneyAdapter3 as SectionFieldsAdapter

public object TypenameObjectAdapter9 : Adapter<WhereSection> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhereSection {

    var __typename: String? = null

    // Only the __typename key is captured on this pass; the loop ends once selectName stops
    // returning 0.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // The fragment's fields are read from the same object again.
    reader.rewind()
    val sectionFields = SectionFieldsAdapter.fromJson(reader, customScalarAdapters)

    // This check runs after the fragment read, so a missing __typename is reported only after
    // MoneyAdapter3 has parsed, and missingField throws.
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    return WhereSection(
        __typename = __typename,
        bookingManagementMoneyAttributes = sectionFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: WhereSection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No new object is opened here, so the fragment's fields land beside __typename at the same
    // level.
    SectionFieldsAdapter.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)
  }
}
