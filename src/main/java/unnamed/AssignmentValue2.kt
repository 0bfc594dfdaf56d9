/*
 * Holds an assignment value string together with its ValueTypeEnum type.
 */
package unnamed

data class AssignmentValue2(val value: String, val valueType: ValueTypeEnum)
