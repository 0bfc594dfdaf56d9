/*
 * Reads and writes MarketingData as a JSON object with two nullable fields, marketingContent and
 * thingsToDo, each delegated to its own object adapter. fromJson loops while selectName matches
 * one of FIELD_NAMES, stores the decoded value by index, and stops at the first name that does not
 * match, so an absent field stays null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object TravelContentAdapter : Adapter<MarketingData> {
  private val FIELD_NAMES: List<String> = listOf("marketingContent", "thingsToDo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarketingData {
    var _marketingContent: MarketingContent2? = null
    var _thingsToDo: ThingsToDo? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // marketingContent uses obj(true) and thingsToDo uses obj(false); toJson repeats these
        // same settings, so both directions agree.
        0 -> _marketingContent = TypenameAdapter45.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> _thingsToDo = FilterMapAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MarketingData(
      marketingContent = _marketingContent,
      thingsToDo = _thingsToDo
    )
  }

  /**
   * toJson always writes both names, with a null value wherever a field is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MarketingData) {
    writer.name("marketingContent")
    TypenameAdapter45.obj(true).nullable().toJson(writer, customScalarAdapters, value.marketingContent)
    writer.name("thingsToDo")
    FilterMapAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.thingsToDo)
  }
}
