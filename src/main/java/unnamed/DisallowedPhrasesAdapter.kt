/*
 * Reads and writes MemberPasswordRequirements as a JSON object. fromJson matches each field name
 * against RESPONSE_NAMES and dispatches by index to a string reader, a string-list reader or an
 * ExclusionRuleAdapter list reader. toJson writes the same three fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object DisallowedPhrasesAdapter : Adapter<MemberPasswordRequirements> {

    /**
     * selectName returns a position in this list, so the order must stay in step with the when
     * branches: 0 is the translation, 1 the phrases, 2 the rules.
     */
    val RESPONSE_NAMES = listOf("disallowedPhraseTranslation", "disallowedPhrases", "rules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberPasswordRequirements {
        var disallowedPhraseTranslation: String? = null
        var disallowedPhrases: List<String>? = null
        var rules: List<ExclusionRule>? = null
        loop@ while (true) {
            // Any index outside 0..2 ends the loop, so fields are only read up to the first name
            // the list does not contain.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> disallowedPhraseTranslation = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> disallowedPhrases = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // obj(false) reads each rule as a nested object, and nullable lets a JSON null
                // leave rules as null.
                2 -> rules = ExclusionRuleAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only disallowedPhraseTranslation is required; if it was never read, missingField is
        // called, while absent phrases or rules stay null.
        return MemberPasswordRequirements(
            rules = rules,
            disallowedPhrases = disallowedPhrases,
            disallowedPhraseTranslation = disallowedPhraseTranslation ?: missingField(reader, "disallowedPhraseTranslation")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberPasswordRequirements) {
        writer.name("disallowedPhraseTranslation")
        StringAdapter.toJson(writer, customScalarAdapters, value.disallowedPhraseTranslation)
        writer.name("disallowedPhrases")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.disallowedPhrases)
        writer.name("rules")
        ExclusionRuleAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.rules)
    }
}
