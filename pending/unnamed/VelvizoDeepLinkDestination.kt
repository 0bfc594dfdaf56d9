/*
 * Deep-link destination identified by a string id, equal when ids match.
 */
package unnamed

data class VelvizoDeepLinkDestination(val id: String): DeepLinkDestination()
