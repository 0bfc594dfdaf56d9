package unnamed

@Suppress("ktlint")
abstract class CreditInfoAdapter() : ResponseAdapter2<VelvizoExperienceAwardsFragment> {

    companion object {
        private val RESPONSE_NAMES = listOf(
            "description", "year"
        )

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): VelvizoExperienceAwardsFragment {
            var description: String? = null
            var year: Int? = null
            // Any result other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = CommonAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> year = CommonAdapters.intAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A field that never appeared is reported through
            // missingField instead of being left null.
            return VelvizoExperienceAwardsFragment(
                description = description ?: reader.missingField("description"),
                year = year ?: reader.missingField("year")
            )
        }
    }
}
