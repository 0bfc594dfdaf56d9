package unnamed

/** The selections' name for the String scalar (GraphQlStringType.type): GraphQLString. */
typealias GraphQlStringType = GraphQLString
