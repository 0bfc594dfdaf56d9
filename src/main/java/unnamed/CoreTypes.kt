package unnamed

/** The compiled selections' name for the String scalar (CoreTypes.type): GraphQLString. */
typealias CoreTypes = GraphQLString
