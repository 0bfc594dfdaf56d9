package unnamed

/** The selections' name for the Int scalar (IntScalarType.type): GraphQLInt. */
typealias IntScalarType = GraphQLInt
