/*
 * Reads and writes the experience awards response. toJson writes __typename, then the fragment's
 * description and year at the same level. fromJson reads __typename, rewinds, and lets
 * CreditInfoAdapter parse the same object into the fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ContentInfoAdapter_VelvizoExperienceAwards_Fragment_VelvizoExperienceAwardsFragment_Response_Adapter : Adapter<VelvizoExperienceAwards> {
  /**
   * Only __typename is named here; the fragment fields are read in the second pass after the
   * rewind.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VelvizoExperienceAwards
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This local shadows the parameter, so later references to value mean the fragment.
    val value = value.velvizoExperienceAwardsFragment
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): VelvizoExperienceAwards {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the object's start, so the fragment adapter sees every
    // field, including those the first loop passed over.
    reader.rewind()
    val velvizoExperienceAwardsFragment =
        CreditInfoAdapter.fromJson(reader, customScalarAdapters)

    // This check runs after the fragment pass, so a missing __typename fails only after the
    // fragment has been parsed.
    check(__typename != null) {
      missingField(reader, "__typename")
    }

    return VelvizoExperienceAwards(
      __typename = __typename,
      velvizoExperienceAwardsFragment = velvizoExperienceAwardsFragment
    )
  }
}
