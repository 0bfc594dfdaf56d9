package unnamed

/**
 * Wraps a single scope reference; a plain class compared by identity.
 */
class ContextHolder(val context: ScopeBase)
