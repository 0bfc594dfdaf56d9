package unnamed

object CountFiltersAdapter : ValueCodec<ShowMore> {
  val FIELD_NAMES = listOf("count", "appliedFilters")

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ShowMore {
    var count: Int? = null
    var appliedFilters: AppliedFilters3? = null

    while (true) {
      // Any result other than 0 or 1 returns what was read so far, and absent fields stay null.
      when (reader.A(FIELD_NAMES)) {
        0 -> {
          count = GraphQlAdapters2.nullableIntAdapter.read(reader, customScalarAdapters)
        }
        1 -> {
          // The field itself may be null. When present, it is read with ProductQueryAdapter as
          // non-null.
          appliedFilters = GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(ProductQueryAdapter, false)).read(reader, customScalarAdapters)
        }
        else -> {
          return ShowMore(
              count = count,
              appliedFilters = appliedFilters
          )
        }
      }
    }
  }

  /**
   * Both fields are always written, nulls included, in FIELD_NAMES order.
   */
  override fun write(writer: JsonValueWriter, customScalarAdapters: CustomScalarAdapters, value: ShowMore) {
    writer.name("count")
    GraphQlAdapters2.nullableIntAdapter.write(writer, customScalarAdapters, value.count)

    writer.name("appliedFilters")

    GraphQlAdapters2.nullable(GraphQlAdapters2.withNullability(ProductQueryAdapter, false)).write(writer, customScalarAdapters, value.appliedFilters)
  }
}
