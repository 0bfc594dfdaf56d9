/*
 * Lists the compiled GraphQL fields variation and meetingPointName, in that order, as leaf
 * selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField

object MeetingPointVariables {
    val fields: List<CompiledField> = listOf(
        CompiledField.Builder(
            "variation",
            MeetingPointVariation.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
        CompiledField.Builder(
            "meetingPointName",
            GraphQLString.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        ),
    )
}
