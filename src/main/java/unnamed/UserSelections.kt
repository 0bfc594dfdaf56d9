/*
 * Describes, as Apollo compiled selections, two non-null leaf fields of a user: userRef typed by
 * SequenceReducerImpl and aliased as id, and userType aliased as type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import unnamed.GraphQLID as SequenceReducerImpl

/**
 * Selections for a User object.
 */
object UserSelections {
    /**
     * Both fields are unconditional, take no arguments and have no sub-selections. Because an
     * alias is set, each appears in the response under its alias rather than its field name.
     */
    public val selections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "userRef",
            SequenceReducerImpl.type.notNull(),
        ).alias(
            "id",
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "userType",
            UserType.type.notNull(),
        ).alias(
            "type",
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        )
    )
}
