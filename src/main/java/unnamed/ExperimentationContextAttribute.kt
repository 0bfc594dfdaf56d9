/*
 * A key/value attribute with its value type; toString prints the name
 * ExperimentationContextAttributeInput.
 */
package unnamed

public data class ExperimentationContextAttribute(
  public val key: String,
  public val `value`: String,
  public val valueType: ValueType
) {
  override fun toString(): String =
      "ExperimentationContextAttributeInput(key=$key, value=$value, valueType=$valueType)"
}
