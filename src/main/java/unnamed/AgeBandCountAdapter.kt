/*
 * Reads and writes a pax mix entry's ageBand and count as Apollo JSON. fromJson accepts the two
 * names in any order and fills two locals. It returns once selectName gives neither index, raising
 * missingField if either field was never read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
// The cart's pax mix element (CartItemAttributes.paxMix), printed as PaxMix, and its schema age band.
import unnamed.PaxMix2 as PaxMix
import unnamed.AgeBand3 as AgeBand

public object AgeBandCountAdapter : Adapter<PaxMix> {
  public val RESPONSE_NAMES: List<String> = listOf("ageBand", "count")

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PaxMix {
    var ageBand: AgeBand? = null
    var count: Int? = null

    while (true) {
      val index: Int = reader.selectName(RESPONSE_NAMES)
      if (index == 0) {
        val rawValue: String = reader.nextString()!!
        // A raw value that matches no AgeBand entry becomes UNKNOWN__ rather than failing, so a
        // newer server value still parses.
        ageBand = AgeBand.entries.firstOrNull { it.rawValue == rawValue } ?: AgeBand.UNKNOWN__
      } else {
        if (index != 1) {
          if (ageBand == null) {
            missingField(reader, "ageBand")
          }

          if (count == null) {
            missingField(reader, "count")
          }

          return PaxMix(ageBand, count)
        }

        // A repeated count field overwrites the earlier value.
        count = IntAdapter.fromJson(reader, customScalarAdapters)
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaxMix,
  ) {
    // For UNKNOWN__ the entry's own rawValue is written, and the string originally read is not
    // kept.
    writer.name("ageBand")
    val ageBand: AgeBand = value.ageBand
    writer.value(ageBand.rawValue)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
