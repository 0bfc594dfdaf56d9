package unnamed

/**
 * Type definition for PasswordResetRequestResult; all three of its lists are empty.
 */
val passwordResetRequestResult: ObjectTypeDefinition =
  ObjectTypeDefinition("PasswordResetRequestResult", emptyList(), emptyList(), emptyList())
