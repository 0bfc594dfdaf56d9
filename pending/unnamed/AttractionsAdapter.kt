package unnamed

abstract class AttractionsAdapter : ResponseAdapter<AttractionsResponse> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("title", "attractions")

        @JvmStatic
        fun readResponse(reader: JsonReader, customScalarAdapters: ReaderScope): AttractionsResponse {
            var title: String? = null
            var attractions: ArrayList<*>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = CommonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> attractions = CommonAdapters.list(
                        CommonAdapters.nullable(
                            CommonAdapters.obj(AttractionAdapter, true),
                        ),
                    ).fromJson(
                        reader,
                        customScalarAdapters,
                    ) as ArrayList<*>?
                    else -> {
                        // Only attractions is required and title may stay null. Note the
                        // constructor takes attractions first, unlike RESPONSE_NAMES.
                        if (attractions == null) {
                            SharedUtils.missingField(reader, "attractions")
                        }
                        return AttractionsResponse(attractions, title)
                    }
                }
            }
        }
    }
}
