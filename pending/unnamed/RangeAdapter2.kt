/*
 * Reads and writes a ValueRange of optional from, to and unit fields through the codec reader and
 * writer. Each field goes through a nullable adapter, so JSON null becomes a Kotlin null. The
 * routines are static on the companion, so callers need no instance.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable

abstract class RangeAdapter2 : Adapter<ValueRange> {

  companion object {
    @JvmField
    val FIELD_NAMES = listOf("from", "to", "unit")

    @JvmStatic
    fun fromReader(
      reader: CodecReader,
      customScalarAdapters: CodecScalarAdapters
    ): ValueRange {
      var from: Int? = null
      var to: Int? = null
      var unit: RangeUnit? = null

      // Fields may come in any order, and a repeated name overwrites the earlier value. The first
      // name outside FIELD_NAMES ends the read, and any field not seen stays null.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> from = CodecAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
          1 -> to = CodecAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
          2 -> unit = CodecAdapters.nullable(RangeUnitAdapter.instance).fromJson(reader, customScalarAdapters) as RangeUnit?
          else -> return ValueRange(from, to, unit)
        }
      }
    }

    @JvmStatic
    fun toResponse(
      writer: CodecWriter,
      customScalarAdapters: CodecScalarAdapters,
      value: ValueRange
    ) {
      // All three names are always written, so an empty range comes out as three nulls.
      writer.name("from")
      val intAdapter = CodecAdapters.nullableIntAdapter
      intAdapter.toJson(writer, customScalarAdapters, value.from)
      writer.name("to")
      intAdapter.toJson(writer, customScalarAdapters, value.to)
      writer.name("unit")
      CodecAdapters.nullable(RangeUnitAdapter.instance).toJson(writer, customScalarAdapters, value.unit)
    }
  }
}
