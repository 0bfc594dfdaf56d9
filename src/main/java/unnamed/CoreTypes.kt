package unnamed

/** The compiled selections' name for the String scalar (CoreTypes.type): GraphQLString. */
typealias CoreTypes = GraphQLString

/** The type of a selection's __typename field: the String scalar. */
val GraphQLString.Companion.typenameType: com.apollographql.apollo.api.CustomScalarType
    get() = type
