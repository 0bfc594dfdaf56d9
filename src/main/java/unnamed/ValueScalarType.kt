package unnamed

/** An assignment value's value field (a String, AssignmentValue2.value): the String scalar. */
typealias ValueScalarType = GraphQLString
