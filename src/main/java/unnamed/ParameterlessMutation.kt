package unnamed

/**
 * OperationHolder's mutation without variables (type 4): the tree's only such mutation,
 * deactivateMe (the account removal that AuthServiceImpl also runs).
 */
typealias ParameterlessMutation = DeactivateMeMutation
