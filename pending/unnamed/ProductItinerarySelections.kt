package unnamed

/**
 * Each nested selection first asks for __typename, then applies a type condition over the listed
 * possible types.
 */
internal object ProductItinerarySelections {
    /**
     * Duration may be FixedDuration or FlexibleDuration; both share DurationSchema.durationTypes.
     */
    @JvmField
    val durationSelections: List<yc4> =
        listOf(
            mc4("__typename", qc4.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            oc4(
                "Duration",
                listOf(
                    "FixedDuration",
                    "FlexibleDuration"
                ),
                emptyList(),
                DurationSchema.durationTypes
            )
        )

    @JvmField
    val startPointSelections: List<yc4> =
        listOf(
            mc4("__typename", qc4.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            oc4(
                "ProductItineraryStartPoint",
                listOf("ProductItineraryStartPoint"),
                emptyList(),
                MeetingPointVariables.fields
            )
        )

    /**
     * Stops and pass-bys share one selection set taken from FragmentSelections.
     */
    @JvmField
    val pointsOfInterestSelections: List<yc4> =
        listOf(
            mc4("__typename", qc4.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
            oc4(
                "ProductPointsOfInterest",
                listOf(
                    "ProductPointsOfInterestStop",
                    "ProductPointsOfInterestPassBy"
                ),
                emptyList(),
                FragmentSelections.pointsOfInterestSelections
            )
        )

    /**
     * Selects only text, with no __typename, unlike the other three selection lists.
     */
    @JvmField
    val endPointSelections: List<yc4> =
        listOf(
            mc4("text", StringType.type, null, emptyList(), emptyList(), emptyList())
        )

    /**
     * Object properties initialise in declaration order, so the selection lists used here must
     * stay declared above this one or they would still be null.
     */
    @JvmField
    val itineraryFields: List<mc4> =
        listOf(
            mc4(
                "duration",
                DurationDescriptors.durationDescriptor,
                null,
                emptyList(),
                emptyList(),
                durationSelections,
            ),
            mc4(
                "startPoint",
                ProductItineraryStartPoints.ProductItineraryStartPoint,
                null,
                emptyList(),
                emptyList(),
                startPointSelections,
            ),
            // list of non-null points of interest
            mc4(
                "pointsOfInterest",
                qc4.a(qc4.b(PointsOfInterestType.type)),
                null,
                emptyList(),
                emptyList(),
                pointsOfInterestSelections,
            ),
            mc4(
                "endPoint",
                ProductItineraryEndPoints.productItineraryEndPoint,
                null,
                emptyList(),
                emptyList(),
                endPointSelections,
            )
        )

}
