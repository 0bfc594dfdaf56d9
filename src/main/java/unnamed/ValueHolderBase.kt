package unnamed

/** Supertype of the fixed value holders (ValueHolder5); nothing calls a member of it. */
abstract class ValueHolderBase
