package unnamed

import java.time.LocalDate

/**
 * Reads and writes the twelve AppliedFilters fields. Read and write must use the same adapter for
 * each field, or a written value will not read back.
 */
object FiltersAdapter : ResponseAdapter2<AppliedFilters> {

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedFilters {
    var destination: Destination? = null
    var attraction: Attraction? = null
    var travelStartDate: LocalDate? = null
    var travelEndDate: LocalDate? = null
    var priceLowerBound: PriceLowerBound? = null
    var priceUpperBound: PriceUpperBound? = null
    var duration: List<Duration?>? = null
    var timeOfDay: List<TimeOfDay?>? = null
    var rating: Int? = null
    var tags: List<Tag?>? = null
    var specialFilters: List<String>? = null
    var languages: List<Any?>? = null

    while (true) {
      // selectName returns a position in RESPONSE_NAMES, so the branch numbers must keep that
      // list's order. Any other result ends the loop. A field never seen stays null, and a
      // repeated name keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> destination = CommonAdapters.nullable(CommonAdapters.obj(CategoryAdapter2, false))
          .read(reader, customScalarAdapters)
        1 -> attraction = CommonAdapters.nullable(CommonAdapters.obj(ProductWishlistAdapter, false))
          .read(reader, customScalarAdapters)
        // Both travel dates use the same MultiRoleHandler2(4, 0) adapter, as write does.
        2 -> travelStartDate = CommonAdapters.nullable(MultiRoleHandler2(4, 0.toByte()))
          .read(reader, customScalarAdapters)
        3 -> travelEndDate = CommonAdapters.nullable(MultiRoleHandler2(4, 0.toByte()))
          .read(reader, customScalarAdapters)
        4 -> priceLowerBound = CommonAdapters.nullable(CommonAdapters.obj(CurrencyAdapter2, false))
          .read(reader, customScalarAdapters)
        5 -> priceUpperBound = CommonAdapters.nullable(CommonAdapters.obj(MoneyAdapter9, false))
          .read(reader, customScalarAdapters)
        6 -> duration = CommonAdapters.nullable(
          CommonAdapters.list(
            CommonAdapters.nullable(CommonAdapters.obj(DurationAdapter, false))
          )
        ).read(reader, customScalarAdapters)

        7 -> timeOfDay =
          CommonAdapters.nullable(
            CommonAdapters.list(
              CommonAdapters.nullable(MultiTypeAdapter.TIME_OF_DAY)
            )
          ).read(reader, customScalarAdapters)

        8 -> rating = CommonAdapters.nullableIntAdapter.read(reader, customScalarAdapters)
        9 -> tags = CommonAdapters.nullable(
          CommonAdapters.list(
            CommonAdapters.nullable(CommonAdapters.obj(TagAdapter, false))
          )
        ).read(reader, customScalarAdapters)

        // Unlike the other lists, entries here are typed non-null (List<String>), so the element
        // adapter is not wrapped in nullable.
        10 -> specialFilters = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.stringAdapter))
          .read(reader, customScalarAdapters)

        11 -> languages = CommonAdapters.nullable(CommonAdapters.list(LocaleAdapter(0)))
          .read(reader, customScalarAdapters)

        else -> break
      }
    }
    // Arguments follow the AppliedFilters constructor order, not the read order.
    return AppliedFilters(destination, attraction, travelStartDate, travelEndDate, priceLowerBound, priceUpperBound, duration, timeOfDay, rating, tags, specialFilters, languages)
  }

  val RESPONSE_NAMES = listOf("destination", "attraction", "travelStartDate", "travelEndDate", "priceLowerBound", "priceUpperBound", "duration", "timeOfDay", "rating", "tags", "specialFilters", "languages")

  /**
   * Every name is always written, including fields whose value is null, in the same order as
   * RESPONSE_NAMES.
   */
  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: AppliedFilters) {
    writer.name("destination")
    CommonAdapters.nullable(CommonAdapters.obj(CategoryAdapter2, false)).write(writer, customScalarAdapters, value.destination)
    writer.name("attraction")
    CommonAdapters.nullable(CommonAdapters.obj(ProductWishlistAdapter, false)).write(writer, customScalarAdapters, value.attraction)
    writer.name("travelStartDate")
    CommonAdapters.nullable(MultiRoleHandler2(4, 0.toByte())).write(writer, customScalarAdapters, value.travelStartDate)
    writer.name("travelEndDate")
    CommonAdapters.nullable(MultiRoleHandler2(4, 0.toByte())).write(writer, customScalarAdapters, value.travelEndDate)
    writer.name("priceLowerBound")
    CommonAdapters.nullable(CommonAdapters.obj(CurrencyAdapter2, false)).write(writer, customScalarAdapters, value.priceLowerBound)
    writer.name("priceUpperBound")
    CommonAdapters.nullable(CommonAdapters.obj(MoneyAdapter9, false)).write(writer, customScalarAdapters, value.priceUpperBound)
    writer.name("duration")
    CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.obj(DurationAdapter, false)))).write(writer, customScalarAdapters, value.duration)
    writer.name("timeOfDay")
    CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nullable(MultiTypeAdapter.TIME_OF_DAY))).write(writer, customScalarAdapters, value.timeOfDay)
    writer.name("rating")
    CommonAdapters.nullableIntAdapter.write(writer, customScalarAdapters, value.rating)
    writer.name("tags")
    CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.obj(TagAdapter, false)))).write(writer, customScalarAdapters, value.tags)
    writer.name("specialFilters")
    CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.stringAdapter)).write(writer, customScalarAdapters, value.specialFilters)
    writer.name("languages")
    CommonAdapters.nullable(CommonAdapters.list(LocaleAdapter(0))).write(writer, customScalarAdapters, value.languages)
  }
}
