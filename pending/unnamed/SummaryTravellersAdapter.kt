/*
 * Converts a response object with summary and travellers fields to and from TravellerInfo2 through
 * Apollo's JsonReader and JsonWriter. Reading fills each field from the adapter for its type and
 * rejects the object if either field is absent. Writing emits both names and values in a fixed
 * order, inside an object the caller opens.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SummaryTravellersAdapter : Adapter<TravellerInfo2> {
  /**
   * Order matters: selectName returns an index into this list, 0 for summary and 1 for travellers.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("summary", "travellers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TravellerInfo2 {
    var summary: AgeBandCountsData? = null
    var travellers: List<TravellerData>? = null
    while (true) {
      // Any result other than 0 or 1 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> summary =
            AgeBandCountsAdapter2.obj(false).fromJson(reader,
                customScalarAdapters)

        // Each list entry is read by TravellerAdapter2 wrapped with obj(true).
        1 -> travellers = TravellerAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // missingField throws for a field that never appeared, so a partial object produces no
    // TravellerInfo2.
    if (summary == null) missingField(reader, "summary")
    if (travellers == null) missingField(reader, "travellers")
    return TravellerInfo2(
      summary,
      travellers
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TravellerInfo2,
  ) {
    writer.name("summary")
    AgeBandCountsAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.summary)
    writer.name("travellers")
    TravellerAdapter2.obj(true).list().toJson(writer,
        customScalarAdapters, value.travellers)
  }
}
