/*
 * Wraps one string as an AssignmentValue, with value-based equality.
 */
package unnamed

data class StringAssignmentValue(val value: String) : AssignmentValue
