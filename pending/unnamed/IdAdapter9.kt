/*
 * Maps EmployeeCreditProgramme to and from JSON whose only field read or written is "id", held in
 * programmeId. fromJson keeps reading while selectName matches "id", so a repeated id overwrites
 * the earlier one, and stops on any other result; if no id was read, missingField is called.
 * toJson writes only the id entry, into an object the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object IdAdapter9 : Adapter<EmployeeCreditProgramme> {
  public val fieldNames: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EmployeeCreditProgramme {
    var id: String? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        else -> break
      }
    }

    return EmployeeCreditProgramme(
        programmeId = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeCreditProgramme,
  ) {
    writer.name("id")
    writer.value(value.programmeId)
  }
}
