package unnamed

/**
 * The input object that GraphqlAdapters kind 9 writes: it has no fields, so nothing is written for
 * it.
 */
class EmptyInput
