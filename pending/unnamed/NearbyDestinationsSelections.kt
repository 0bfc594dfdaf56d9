package unnamed

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

public object NearbyDestinationsSelections {
    /**
     * Each destination selects __typename plus the shared Destination field list under a
     * Destination type condition.
     */
    public val destinationSelections: List<yc4> = listOf(
        mc4("__typename", GraphQLStringScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        oc4("Destination", listOf("Destination"), emptyList(), DestinationFields.DestinationFieldList)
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
                DestinationFields2.DESTINATION.notNull(),
                null,
                SelectionHelpers.conditions(),
                listOf(
                    ic4(
                        ArgumentDefinitions.coordinateInput,
                        Optional.Present(CompiledVariable("coordinateInput"))
                    ),
                    ic4(
                        ArgumentDefinitions.limit,
                        Optional.Present(CompiledVariable("limit"))
                    )
                ),
                destinationSelections
            )
        )
    }
}
