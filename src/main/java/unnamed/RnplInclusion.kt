/*
 * Pairs a value string with an automation id. As a data class, it gets equality, hashing and copy
 * over both fields.
 */
package unnamed

data class RnplInclusion(
    val value: String,
    val automationId: String
)
