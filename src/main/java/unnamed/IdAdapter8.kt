/*
 * Apollo adapter that maps an object with an "id" field to PrimaryDestination and back. fromJson
 * reads values while selectName matches "id", stopping at the first other name, and turns a null
 * string into "". A missing id is reported through missingField and then throws. toJson writes
 * only the id.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object IdAdapter8 : Adapter<PrimaryDestination> {
 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryDestination {
  var id: String? = null

  while (reader.selectName(responseNames) == 0) {
   id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
  }

  if (id == null) {
   missingField(reader, "id")
   throw NullPointerException()
  }

  return PrimaryDestination(id = id)
 }

 override fun toJson(
  writer: JsonWriter,
  customScalarAdapters: CustomScalarAdapters,
  `value`: PrimaryDestination,
 ) {
  writer.name("id")
  writer.value(value.id)
 }

 private val responseNames: List<String> = listOf("id")
}
