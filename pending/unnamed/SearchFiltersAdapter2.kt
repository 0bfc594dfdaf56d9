package unnamed

object SearchFiltersAdapter2 : ResponseAdapter2<AppliedFilters4> {
    /**
     * Each name's position here is its branch number in fromResponse, so reorder both together.
     */
    val RESPONSE_NAMES = listOf("minimumRating", "priceRange", "languages", "durations", "dateRange", "additionalFilters")
    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): AppliedFilters4 {
        // Every field starts null, so a name missing from the response gives null rather than an
        // error.
        var minimumRating: Int? = null
        var priceRange: PriceRange3? = null
        var languages: List<Locales>? = null
        var durations: List<DurationRange3>? = null
        var dateRange: DateRange3? = null
        var additionalFilters: List<String>? = null
        while (true) {
            // Any result other than 0 to 5 builds the result, so a field whose name never appeared
            // stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> minimumRating = CommonAdapters.nullableDestinationAdapter.fromResponse(reader, customScalarAdapters)
                1 -> priceRange = CommonAdapters.nullable(CommonAdapters.list(PriceRangeAdapter, false)).fromResponse(reader, customScalarAdapters)
                2 -> languages = CommonAdapters.nullable(CommonAdapters.delegate(LocaleAdapter(0))).fromResponse(reader, customScalarAdapters)
                3 -> durations = CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(DurationAdapter, false))).fromResponse(reader, customScalarAdapters)
                4 -> dateRange = CommonAdapters.nullable(CommonAdapters.list(DateRangeAdapter, false)).fromResponse(reader, customScalarAdapters)
                5 -> additionalFilters = CommonAdapters.nullable(CommonAdapters.delegate(MultiTypeAdapter(29))).fromResponse(reader, customScalarAdapters)
                else -> return AppliedFilters4(minimumRating, priceRange, languages, durations, dateRange, additionalFilters)
            }
        }
    }

    /**
     * All six names are written even for null values, in the same order as RESPONSE_NAMES.
     */
    override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: AppliedFilters4) {
        writer.name("minimumRating")
        CommonAdapters.nullableDestinationAdapter.toResponse(writer, customScalarAdapters, value.minimumRating)
        writer.name("priceRange")
        CommonAdapters.nullable(CommonAdapters.list(PriceRangeAdapter, false)).toResponse(writer, customScalarAdapters, value.priceRange)
        writer.name("languages")
        CommonAdapters.nullable(CommonAdapters.delegate(LocaleAdapter(0))).toResponse(writer, customScalarAdapters, value.languages)
        writer.name("durations")
        CommonAdapters.nullable(CommonAdapters.delegate(CommonAdapters.list(DurationAdapter, false))).toResponse(writer, customScalarAdapters, value.durations)
        writer.name("dateRange")
        CommonAdapters.nullable(CommonAdapters.list(DateRangeAdapter, false)).toResponse(writer, customScalarAdapters, value.dateRange)
        writer.name("additionalFilters")
        CommonAdapters.nullable(CommonAdapters.delegate(MultiTypeAdapter(29))).toResponse(writer, customScalarAdapters, value.additionalFilters)
    }
}
