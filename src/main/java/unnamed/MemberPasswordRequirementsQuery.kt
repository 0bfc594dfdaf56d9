/*
 * Apollo query for member password requirements: disallowed phrases with their translation, and
 * rules with description, matching regex and id. It takes no variables, parses through
 * MemberPasswordRequirementsAdapter and compiles its root selections from
 * ContentModerationSchema.root.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public class MemberPasswordRequirementsQuery() : Query<MemberPasswordRequirementsData> {
    override fun id(): String = _ID

    override fun document(): String =
        "query memberPasswordRequirements { memberPasswordRequirements { disallowedPhraseTranslation disallowedPhrases rules { description matchingRegex ruleId } } }"

    override fun name(): String = _NAME

    override fun adapter(): Adapter<MemberPasswordRequirementsData> =
        MemberPasswordRequirementsAdapter.obj(false)

    /**
     * With no variables, nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun rootField(): CompiledField {
        val __rootType: ObjectType = QueryType.QUERY_TYPE
        // Conditions and arguments stay empty, and only the arguments reach the builder.
        val __conditions = emptyList<CompiledCondition>()
        val __arguments: List<CompiledArgument> = emptyList()
        return CompiledField.Builder("data", __rootType).arguments(__arguments).selections(ContentModerationSchema.root).build()
    }

    /**
     * With no variables, all instances of this class compare equal and share one hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    public companion object {
        // Fixed id returned by id(), the same for every instance.
        private const val _ID: String = "a2ef510aae6d5b21ab8aac38444ba4beeadc0a7c8e784644ca43d41c6115ad51"

        private const val _NAME: String = "memberPasswordRequirements"
    }
}
