/*
 * Converts the memberPasswordRequirements object between Apollo JSON and
 * MemberPasswordRequirementsData, with a nested adapter for each entry of its rules list. Reading
 * collects the fields by name in whatever order they arrive, then builds the value and fails on a
 * missing required field. Writing emits the three fields in a fixed order, and each rule goes
 * through RuleAdapter the same way.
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

/**
 * Reads and writes memberPasswordRequirements { disallowedPhraseTranslation disallowedPhrases
 * rules { description matchingRegex ruleId } }.
 */
object PasswordRequirementsAdapter : Adapter<MemberPasswordRequirementsData.MemberPasswordRequirements> {
    /**
     * The list order fixes the indices that fromJson's branches test, so reordering it would store
     * values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("disallowedPhraseTranslation", "disallowedPhrases", "rules")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MemberPasswordRequirementsData.MemberPasswordRequirements {
        var disallowedPhraseTranslation: String? = null
        var disallowedPhrases: List<String>? = null
        var rules: List<MemberPasswordRequirementsData.Rule>? = null
        // Each branch overwrites its variable, so a repeated key keeps its last value; any
        // selectName answer other than 0 to 2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> disallowedPhraseTranslation = StringAdapter.fromJson(reader, customScalarAdapters)
                // The only optional field: a JSON null or an absent key leaves it null, and
                // toPasswordRequirementsResponse later turns that into an empty list.
                1 -> disallowedPhrases = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> rules = RuleAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // disallowedPhraseTranslation and rules are required, and missingField raises an error
        // naming whichever one was never read.
        return MemberPasswordRequirementsData.MemberPasswordRequirements(
            disallowedPhraseTranslation = disallowedPhraseTranslation
                ?: missingField(reader, "disallowedPhraseTranslation"),
            disallowedPhrases = disallowedPhrases,
            rules = rules ?: missingField(reader, "rules"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MemberPasswordRequirementsData.MemberPasswordRequirements,
    ) {
        writer.name("disallowedPhraseTranslation")
        StringAdapter.toJson(writer, customScalarAdapters, value.disallowedPhraseTranslation)
        writer.name("disallowedPhrases")
        // disallowedPhrases is written as JSON null when the value holds none.
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.disallowedPhrases)
        writer.name("rules")
        // obj() opens and closes each rule's object around RuleAdapter, which itself writes only
        // names and values.
        RuleAdapter.obj().list().toJson(writer, customScalarAdapters, value.rules)
    }

    /**
     * Handles one rule, whose three string fields are all required.
     */
    private object RuleAdapter : Adapter<MemberPasswordRequirementsData.Rule> {
        private val RULE_NAMES = listOf("description", "matchingRegex", "ruleId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberPasswordRequirementsData.Rule {
            var description: String? = null
            var matchingRegex: String? = null
            var ruleId: String? = null
            while (true) {
                when (reader.selectName(RULE_NAMES)) {
                    0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> matchingRegex = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> ruleId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A rule missing any of its three fields fails the whole read through missingField.
            return MemberPasswordRequirementsData.Rule(
                description = description ?: missingField(reader, "description"),
                matchingRegex = matchingRegex ?: missingField(reader, "matchingRegex"),
                ruleId = ruleId ?: missingField(reader, "ruleId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberPasswordRequirementsData.Rule) {
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("matchingRegex")
            StringAdapter.toJson(writer, customScalarAdapters, value.matchingRegex)
            writer.name("ruleId")
            StringAdapter.toJson(writer, customScalarAdapters, value.ruleId)
        }
    }
}
