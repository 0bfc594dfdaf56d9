/*
 * An AgentCloser case carrying an untyped map, compared by its contents.
 */
package unnamed

data class Initialized(val data: Map<*, *>) : AgentCloser()
