/*
 * Declares compiled Apollo selection sets as static lists. rootSelections selects the
 * logisticsPoints list along with the pickup, start and end point counts. Each point selects
 * __typename and, through a ProductLogisticsPoint fragment, the selections from
 * LogisticsPointSelections2. Every field here has no alias, condition or arguments.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object LogisticsPointSelections {
    /**
     * Per-point selection set used by the logisticsPoints field below; __typename comes first and
     * is non-null.
     */
    val logisticsPoints: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        run {
            val possibleTypes = listOf("ProductEndPoint", "ProductStartEndPoint", "ProductStartPoint")
            // Fields from LogisticsPointSelections2 apply only when __typename is one of
            // those types.
            CompiledFragment.Builder(
                "ProductLogisticsPoint",
                possibleTypes,
            ).condition(
                emptyList(),
            ).selections(
                LogisticsPointSelections2.logisticsPointSelections
            ).build(
            )
        }
    )

    /**
     * Must stay declared after logisticsPoints, because object properties initialize in order and
     * this list reads logisticsPoints while being built. Only the list elements, pickupAvailable
     * and pickupPointCount use notNull; the list itself, startPointCount and endPointCount do not.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "logisticsPoints",
            TypeWrappers.listType(LogisticsPointType.type.notNull()),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            logisticsPoints
        ).build(
        ),
        CompiledField.Builder(
            "pickupAvailable",
            GraphQLBoolean.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "pickupPointCount",
            IntScalar.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "startPointCount",
            IntScalar.type,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledField.Builder(
            "endPointCount",
            IntScalar.type,
        ).alias(
            null,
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
