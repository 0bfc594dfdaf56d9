/*
 * Holds one ScopeBase, exposed read-only as context.
 */
package unnamed

class ContextHolder5(val context: ScopeBase)
