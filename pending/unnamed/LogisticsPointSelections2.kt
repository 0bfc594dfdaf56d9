package unnamed

import com.apollographql.apollo.api.CompiledSelection

/**
 * Selection sets for logistics points; the root list nests the three per-type lists built first.
 */
public object LogisticsPointSelections2 {
    @JvmField
    public val startPointSelections: List<CompiledSelection>

    @JvmField
    public val endPointSelections: List<CompiledSelection>

    @JvmField
    public val startEndPointSelections: List<CompiledSelection>

    @JvmField
    public val logisticsPointSelections: List<CompiledSelection>

    /**
     * The per-type lists must be assigned before the root list, since its fragments embed them.
     */
    init {
        val stringType = StringScalar.type

        // Each list builds its own non-null __typename field and puts it first.
        val startTypename = FieldSelection(
            "__typename",
            SelectionBuilders.nonNullType(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
        // All three lists accept the same three point types and share one pointSelections instance
        // for the ProductLogisticsPoint fragment.
        val startPossibleTypes = listOf("ProductEndPoint", "ProductStartEndPoint", "ProductStartPoint")
        val startConditions = SelectionChecks.fragmentConditions("ProductLogisticsPoint", "typeCondition", "possibleTypes", startPossibleTypes)
        val pointSelections = LogisticsPointFragmentSelections.selections
        startPointSelections = listOf<CompiledSelection>(
            startTypename,
            FragmentSelection("ProductLogisticsPoint", startPossibleTypes, startConditions, pointSelections),
        )

        val endTypename = FieldSelection(
            "__typename",
            SelectionBuilders.nonNullType(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
        val endPossibleTypes = listOf("ProductEndPoint", "ProductStartEndPoint", "ProductStartPoint")
        val endConditions = SelectionChecks.fragmentConditions("ProductLogisticsPoint", "typeCondition", "possibleTypes", endPossibleTypes)
        endPointSelections = listOf<CompiledSelection>(
            endTypename,
            FragmentSelection("ProductLogisticsPoint", endPossibleTypes, endConditions, pointSelections),
        )

        val startEndTypename = FieldSelection(
            "__typename",
            SelectionBuilders.nonNullType(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
        val startEndPossibleTypes = listOf("ProductEndPoint", "ProductStartEndPoint", "ProductStartPoint")
        val startEndConditions = SelectionChecks.fragmentConditions("ProductLogisticsPoint", "typeCondition", "possibleTypes", startEndPossibleTypes)
        startEndPointSelections = listOf<CompiledSelection>(
            startEndTypename,
            FragmentSelection("ProductLogisticsPoint", startEndPossibleTypes, startEndConditions, pointSelections),
        )

        // Root selection: the typename plus one fragment per concrete point type.
        val rootTypename = FieldSelection(
            "__typename",
            SelectionBuilders.nonNullType(stringType, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        )
        // Each concrete type's fragment wraps the matching list built above; for example,
        // ProductEndPoint uses endPointSelections.
        val startPointTypes = FragmentChecks.possibleTypesOf("ProductStartPoint", "ProductStartPoint", "typeCondition", "possibleTypes")
        val startPointConditions = FragmentChecks.conditionsFor("selections", startPointSelections)
        val startPointFragment = FragmentSelection("ProductStartPoint", startPointTypes, startPointConditions, startPointSelections)
        val endPointTypes = FragmentChecks.possibleTypesOf("ProductEndPoint", "ProductEndPoint", "typeCondition", "possibleTypes")
        val endPointConditions = FragmentChecks.conditionsFor("selections", endPointSelections)
        val endPointFragment = FragmentSelection("ProductEndPoint", endPointTypes, endPointConditions, endPointSelections)
        val startEndPointTypes = FragmentChecks.possibleTypesOf("ProductStartEndPoint", "ProductStartEndPoint", "typeCondition", "possibleTypes")
        val startEndPointConditions = FragmentChecks.conditionsFor("selections", startEndPointSelections)
        // Root order is __typename, then the start, end and start-end fragments; each fragment
        // matches only its own type.
        logisticsPointSelections = listOf<CompiledSelection>(
            rootTypename,
            startPointFragment,
            endPointFragment,
            FragmentSelection("ProductStartEndPoint", startEndPointTypes, startEndPointConditions, startEndPointSelections),
        )
    }
}
