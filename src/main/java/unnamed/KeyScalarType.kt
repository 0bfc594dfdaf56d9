package unnamed

/** An experiment assignment's key field (a String flag key): the String scalar. */
typealias KeyScalarType = GraphQLString
