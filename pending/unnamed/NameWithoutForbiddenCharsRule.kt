package unnamed

public data object NameWithoutForbiddenCharsRule : Validator<String> {
  /**
   * matches requires the whole string to fit the pattern.
   */
  override fun validate(`value`: String): Boolean = value.matches(ValidationPatterns.VALID_NAME_CHARACTERS)
}
