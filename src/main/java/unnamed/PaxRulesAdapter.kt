/*
 * Converts a single-field object holding paxRules. fromJson requires that field and wraps it in
 * PaxRulesData, while toJson writes it back under the same name, delegating the nested object to
 * TravelersAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object PaxRulesAdapter : Adapter<Any> {
    val RESPONSE_NAMES = listOf("paxRules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var paxRules: PaxRules3? = null
        // The loop reads while selectName returns 0, so a repeated paxRules keeps the last one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            paxRules = TravelersAdapter.obj(false)
                .fromJson(reader, customScalarAdapters) as PaxRules3
        }
        // An absent field is reported through missingField, so PaxRulesData is never built with
        // null.
        if (paxRules == null) {
            missingField(reader, "paxRules")
            throw NullPointerException()
        }
        return PaxRulesData(paxRules)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val data = value as PaxRulesData
        writer.name("paxRules")
        TravelersAdapter.obj(false)
            .toJson(writer, customScalarAdapters, data.paxRules)
    }
}
