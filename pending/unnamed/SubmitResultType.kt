package unnamed

/**
 * Schema object type with this name; all three lists are empty.
 */
@JvmField
val type: GraphQLObjectType = GraphQLObjectType(
    "SubmitVisitorTravellerPreferencesQuestionnaireResult",
    emptyList(),
    emptyList(),
    emptyList()
)
