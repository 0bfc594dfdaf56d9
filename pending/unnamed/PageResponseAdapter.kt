package unnamed

abstract class PageResponseAdapter : ResponseAdapter2<ExploreHeaderAttributes> {
    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("title", "link", "associations", "shelves")

        /**
         * Reading stops at the first name not in RESPONSE_NAMES. Fields never seen keep their null
         * defaults.
         */
        @JvmStatic
        fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): ExploreHeaderAttributes {
            var pageTitle: String? = null
            var link: LocalisedLink? = null
            var associations: Associations? = null
            var shelves: List<Shelf?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pageTitle = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> link = CommonAdapters.nullable(CommonAdapters.obj(LocalisedTextAdapter2, false))
                        .fromJson(reader, customScalarAdapters)

                    // associations is the only required field. If it is absent,
                    // JsonAssertions.missingField is called instead of returning null.
                    2 -> associations = CommonAdapters.obj(BookingDestinationAdapter, true)
                        .fromJson(reader, customScalarAdapters)

                    // Both the shelves list and each shelf in it may be null.
                    3 -> shelves = CommonAdapters.nullable(
                        CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.obj(TypenameAdapter40, true)))
                    ).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return ExploreHeaderAttributes(
                pageTitle = pageTitle,
                headerLink = link,
                associations = associations ?: JsonAssertions.missingField(reader, "associations"),
                shelves = shelves,
            )
        }
    }
}
