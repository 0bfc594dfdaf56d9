package unnamed

public object NearbyDestinationsSelections {
    /**
     * Each destination selects __typename plus the shared Destination field list under a
     * Destination type condition.
     */
    public val destinationSelections: List<yc4> = listOf(
        mc4("__typename", SelectionHelpers.scalarType(GraphQLStringScalar.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        oc4("Destination", FragmentTypes.possibleTypes("Destination", "Destination", "typeCondition", "possibleTypes"), emptyList(), DestinationFields.DestinationFieldList)
    )
    /**
     * This is assigned in init, which runs after destinationSelections is set. Moving init above
     * that declaration would embed null.
     */
    public val nearbyDestinationsSelections: List<mc4>

    init {
        nearbyDestinationsSelections = listOf(
            mc4(
                "nearbyDestinations",
                SelectionHelpers.objectType(DestinationFields2.DESTINATION, "nearbyDestinations", "name", "type"),
                null,
                SelectionHelpers.conditions(),
                listOf(
                    ic4(
                        ArgumentDefinitions.coordinateInput,
                        fad(SelectionHelpers.argumentVariable(ArgumentDefinitions.coordinateInput, "definition", "coordinateInput"))
                    ),
                    ic4(
                        ArgumentDefinitions.limit,
                        fad(SelectionHelpers.argumentVariable(ArgumentDefinitions.limit, "definition", "limit"))
                    )
                ),
                destinationSelections
            )
        )
    }
}
