/*
 * Reads and writes the Attachment4 JSON shape with Apollo adapters. fromJson matches object names
 * against FIELD_NAMES and fills four locals until selectName gives an index outside 0 to 3. It
 * then checks the required fields and builds Attachment4. toJson writes the fields back in the
 * same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object AttachmentInputAdapter : Adapter<Attachment4> {
  public val FIELD_NAMES: List<String> = listOf<String>("attachmentName", "attachmentReference", "mimeType", "url")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Attachment4 {
    var attachmentName: String? = null
    var attachmentReference: String? = null
    var mimeType: String? = null
    var url: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> attachmentName = StringAdapter.fromJson(reader, customScalarAdapters)

        // A null reference becomes the empty string, so once this branch runs, the missing-field
        // check for it cannot fire.
        1 -> attachmentReference = MiscUtils5.fromJson(reader, customScalarAdapters) ?: ""

        2 -> mimeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // missingField raises an error for attachmentName, attachmentReference or url if their key
    // never appeared; mimeType may stay null.
    if (attachmentName == null) {
      missingField(reader, "attachmentName")
    }
    if (attachmentReference == null) {
      missingField(reader, "attachmentReference")
    }
    if (url == null) {
      missingField(reader, "url")
    }
    return Attachment4(attachmentName, attachmentReference, mimeType, url)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Attachment4,
  ) {
    writer.name("attachmentName")
    StringAdapter.toJson(writer, customScalarAdapters, value.attachmentName)
    writer.name("attachmentReference")
    // writeNamedString gets the reference as both its first and fourth argument, plus the names
    // "value" and "mimeType". mimeType's value is written right after it.
    writeNamedString(value.attachmentReference, "value", writer, value.attachmentReference, "mimeType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
