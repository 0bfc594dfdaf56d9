package unnamed

/**
 * Type definition named "Reviewer"; all three list arguments are empty.
 */
public object ReviewerSchema {
  public val reviewerType: ObjectTypeDefinition = ObjectTypeDefinition(
      "Reviewer",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
