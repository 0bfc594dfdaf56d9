/*
 * Identifies a work spec by its ID together with a generation number; equality compares both.
 */
package unnamed

public data class WorkGenerationalId(public val workSpecId: String, public val generation: Int)
