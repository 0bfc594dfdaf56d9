package unnamed

/** The ID scalar under the name some compiled selections use for it. */
typealias IdScalar = GraphQLID
