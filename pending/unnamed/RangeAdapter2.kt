package unnamed

abstract class RangeAdapter : ValueCodec<ValueRange> {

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

      // Fields may arrive in any order, and absent ones stay null. The first name outside
      // FIELD_NAMES returns the range read so far.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> from = CodecAdapters.nullableIntAdapter.read(reader, customScalarAdapters) as Int?
          1 -> to = CodecAdapters.nullableIntAdapter.read(reader, customScalarAdapters) as Int?
          2 -> unit = CodecAdapters.nullable(RangeUnitAdapter.instance).read(reader, customScalarAdapters) as RangeUnit?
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
      // All three names are always written, with null for absent values, so a reader always sees
      // every key.
      writer.name("from")
      val intAdapter = CodecAdapters.nullableIntAdapter
      intAdapter.write(writer, customScalarAdapters, value.from)
      writer.name("to")
      intAdapter.write(writer, customScalarAdapters, value.to)
      writer.name("unit")
      CodecAdapters.nullable(RangeUnitAdapter.instance).write(writer, customScalarAdapters, value.unit)
    }
  }
}
