package unnamed

/** The selections' name for the Int scalar (IntScalar.type): GraphQLInt. */
typealias IntScalar = GraphQLInt
