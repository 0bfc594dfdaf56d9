package unnamed

import kotlin.collections.listOf

object PaxRulesAdapter : ResponseAdapter2 {
    val RESPONSE_NAMES = listOf("paxRules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): Any {
        var paxRules: PaxRules3? = null
        // A repeated "paxRules" overwrites the earlier value; the loop stops at the first result
        // other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            paxRules = CommonAdapters.list(TravelersAdapter, false)
                .fromJson(reader, customScalarAdapters) as PaxRules3
        }
        if (paxRules == null) {
            // A missing paxRules is reported before the NullPointerException is thrown.
            ReaderErrors.missingField(reader, "paxRules")
            throw NullPointerException()
        }
        return PaxRulesData(paxRules)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        val data = value as PaxRulesData
        writer.name("paxRules")
        CommonAdapters.list(TravelersAdapter, false)
            .toJson(writer, customScalarAdapters, data.paxRules)
    }
}
