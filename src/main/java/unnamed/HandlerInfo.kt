package unnamed

/**
 * Base of the back-handler keys (PredictiveBackHandlerInfo: the owner and composite key a handler is
 * registered under). It declares no members: the subclasses carry their own fields and equality.
 */
abstract class HandlerInfo
