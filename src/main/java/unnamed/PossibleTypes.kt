package unnamed

/** Apollo's possible-types term (a set of type names), under the name ElementValue and CallbackDispatcher2Pending read. */
typealias PossibleTypes = com.apollographql.apollo.api.BPossibleTypes
