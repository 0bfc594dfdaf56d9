package unnamed

/**
 * All three lists are empty, so the type carries only its name.
 */
val companies = ObjectTypeDefinition(
  "Companies",
  emptyList(),
  emptyList(),
  emptyList()
)
