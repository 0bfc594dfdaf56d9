/*
 * Holds a single String id, which data class equality and hashing use.
 */
package unnamed

public data class Tag5(public val id: String)
