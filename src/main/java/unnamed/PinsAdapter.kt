/*
 * Apollo adapter between JSON and ThingsToDoMapBlock, whose only field is a nullable list of pin
 * objects read and written through Items.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object PinsAdapter : Adapter<ThingsToDoMapBlock> {
  val RESPONSE_NAMES = listOf("pins")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoMapBlock {
    var pins: List<Pin>? = null
    while (true) {
      // The loop stops at the first selectName result other than 0, and pins stays null if the
      // field never appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pins = Items.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ThingsToDoMapBlock(pins = pins)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThingsToDoMapBlock) {
    // The pins key is written even when the list is null.
    writer.name("pins")
    Items.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.pins)
  }

}
