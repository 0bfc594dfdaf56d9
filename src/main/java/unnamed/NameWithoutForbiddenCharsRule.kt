/*
 * Accepts a string only when all of it matches VALID_NAME_CHARACTERS.
 */
package unnamed

public data object NameWithoutForbiddenCharsRule : ValidationRule<String> {
  override fun isValid(`value`: String): Boolean = value.matches(ValidationPatterns.VALID_NAME_CHARACTERS)
}
