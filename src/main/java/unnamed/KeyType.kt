package unnamed

/** An experiment's key and a feature's featureKey (Strings): the String scalar. */
typealias KeyType = GraphQLString
