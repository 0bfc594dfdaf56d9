package unnamed

import java.time.LocalDate

internal object TravelersAdapter: ApiAdapter<PaxRules> {
    /**
     * Positions must match the when branches in fromJson; reordering this list sends values into
     * the wrong fields.
     */
    private val FIELD_NAMES: List<String> = listOf("displayTravelers", "minTravelers", "maxTravelers", "requiresAdult", "date", "ageBands")

    /**
     * Always writes all six fields; only date goes through a nullable adapter, so a null date is
     * written rather than rejected.
     */
    override fun toJson(writer: ApiJsonWriter, customScalarAdapters: ApiCustomScalarAdapters, value: PaxRules) {
        writer.name("displayTravelers")
        ApiAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.displayTravelers)
        writer.name("minTravelers")
        ApiAdapters.IntegerAdapter.toJson(writer, customScalarAdapters, value.minTravelers)
        writer.name("maxTravelers")
        ApiAdapters.IntegerAdapter.toJson(writer, customScalarAdapters, value.maxTravelers)
        writer.name("requiresAdult")
        ApiAdapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresAdult)
        writer.name("date")
        ApiAdapters.nullable(LocalDateAdapter).toJson(writer, customScalarAdapters, value.date)
        writer.name("ageBands")
        ApiAdapters.list(ApiAdapters.obj(AgeBandAdapter, false)).toJson(writer, customScalarAdapters, value.ageBands)
    }

    override fun fromJson(reader: ApiJsonReader, customScalarAdapters: ApiCustomScalarAdapters): PaxRules {
        var displayTravelers: Boolean? = null
        var minTravelers: Int? = null
        var maxTravelers: Int? = null
        var requiresAdult: Boolean? = null
        var date: LocalDate? = null
        var ageBands: kotlin.collections.List<AgeBand>? = null

        // Fields may arrive in any order; the loop ends once selectName returns something outside
        // 0..5.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> displayTravelers = ApiAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> minTravelers = ApiAdapters.IntegerAdapter.fromJson(reader, customScalarAdapters)
                2 -> maxTravelers = ApiAdapters.IntegerAdapter.fromJson(reader, customScalarAdapters)
                3 -> requiresAdult = ApiAdapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> date = ApiAdapters.nullable(LocalDateAdapter).fromJson(reader, customScalarAdapters)
                5 -> ageBands = ApiAdapters.list(ApiAdapters.obj(AgeBandAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Every field except date is required: a missing one goes to ApiAssertions.missingField
        // instead of getting a default, while an absent date stays null.
        return PaxRules(
            displayTravelers = displayTravelers ?: ApiAssertions.missingField(reader, "displayTravelers"),
            minTravelers = minTravelers ?: ApiAssertions.missingField(reader, "minTravelers"),
            maxTravelers = maxTravelers ?: ApiAssertions.missingField(reader, "maxTravelers"),
            requiresAdult = requiresAdult ?: ApiAssertions.missingField(reader, "requiresAdult"),
            date = date,
            ageBands = ageBands ?: ApiAssertions.missingField(reader, "ageBands"),
        )
    }
}
