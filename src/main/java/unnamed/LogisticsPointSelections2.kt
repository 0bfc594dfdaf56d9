/*
 * Builds the compiled Apollo selection trees for a logistics-point field once, when the object is
 * initialized. Each of the three per-type lists (start, end, start-end) is a non-null __typename
 * field plus a ProductLogisticsPoint fragment whose body is
 * ProductLocationSelections.locationSelections. The root list then nests each of those lists under
 * a fragment for its own concrete type. The three per-type lists must be assigned before the root
 * list, because the root fragments read them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object LogisticsPointSelections2 {
    @JvmField
    public val startPointSelections: List<CompiledSelection>

    @JvmField
    public val endPointSelections: List<CompiledSelection>

    @JvmField
    public val startEndPointSelections: List<CompiledSelection>

    @JvmField
    public val logisticsPointSelections: List<CompiledSelection>

    init {
        val stringType = GraphQLString.type

        // Every __typename field here is built with no alias, condition, argument or
        // sub-selection, so only its name and its non-null String type take effect.
        val startTypename = CompiledField.Builder(
            "__typename",
            stringType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        )
        // The ProductLogisticsPoint fragment lists all three concrete point types, so its body is
        // selected whichever of them the response's __typename names.
        val startPossibleTypes = listOf("ProductEndPoint", "ProductStartEndPoint", "ProductStartPoint")
        val startConditions = emptyList<CompiledCondition>()
        // All three per-type lists share this one location list as their fragment body.
        val pointSelections = ProductLocationSelections.locationSelections
        startPointSelections = listOf<CompiledSelection>(
            startTypename,
            CompiledFragment.Builder("ProductLogisticsPoint", startPossibleTypes).selections(pointSelections).build(),
        )

        val endTypename = CompiledField.Builder(
            "__typename",
            stringType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        )
        val endPossibleTypes = listOf("ProductEndPoint", "ProductStartEndPoint", "ProductStartPoint")
        val endConditions = emptyList<CompiledCondition>()
        // Same shape as startPointSelections; the three lists differ only in which root fragment
        // they are nested under.
        endPointSelections = listOf<CompiledSelection>(
            endTypename,
            CompiledFragment.Builder("ProductLogisticsPoint", endPossibleTypes).selections(pointSelections).build(),
        )

        val startEndTypename = CompiledField.Builder(
            "__typename",
            stringType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        )
        val startEndPossibleTypes = listOf("ProductEndPoint", "ProductStartEndPoint", "ProductStartPoint")
        val startEndConditions = emptyList<CompiledCondition>()
        startEndPointSelections = listOf<CompiledSelection>(
            startEndTypename,
            CompiledFragment.Builder("ProductLogisticsPoint", startEndPossibleTypes).selections(pointSelections).build(),
        )

        // Root selection: the typename plus one fragment per concrete point type.
        val rootTypename = CompiledField.Builder(
            "__typename",
            stringType.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList(),
        ).build(
        )
        // Each root fragment matches exactly one concrete type. A response whose __typename is
        // ProductStartPoint therefore gets startPointSelections, and the end and start-end
        // fragments do not apply to it.
        val startPointTypes = listOf("ProductStartPoint")
        val startPointConditions = emptyList<CompiledCondition>()
        val startPointFragment = CompiledFragment.Builder("ProductStartPoint", startPointTypes).selections(startPointSelections).build()
        val endPointTypes = listOf("ProductEndPoint")
        val endPointConditions = emptyList<CompiledCondition>()
        val endPointFragment = CompiledFragment.Builder("ProductEndPoint", endPointTypes).selections(endPointSelections).build()
        val startEndPointTypes = listOf("ProductStartEndPoint")
        val startEndPointConditions = emptyList<CompiledCondition>()
        logisticsPointSelections = listOf<CompiledSelection>(
            rootTypename,
            startPointFragment,
            endPointFragment,
            CompiledFragment.Builder("ProductStartEndPoint", startEndPointTypes).selections(startEndPointSelections).build(),
        )
    }
}
