/*
 * Converts the JSON of a response holding a single nullable "me" object to MeData3 and back,
 * handing the object's own fields to BookedItemsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MeAdapter3: Adapter<MeData3> {
  val responseNames: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData3 {
    var me_: Me? = null
    // Any index other than 0 ends the loop, and a response without a "me" key leaves me_ null, so
    // MeData3 gets null rather than an error.
    whileLoop@ while (true) {
      val index_me = reader.selectName(responseNames)
      when(index_me) {
        0 -> {
          me_ = BookedItemsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break@whileLoop
      }
    }
    return MeData3(
      me = me_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeData3,
  ) {
    writer.name("me")
    // Wrapping the adapter in nullable() lets a null me be written as a JSON null under the name
    // just written.
    BookedItemsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
  }
}
