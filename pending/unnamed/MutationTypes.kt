package unnamed

public object MutationTypes {
  /**
   * Argument "input" on the mutation, named "input".
   */
  public val inputField: MutationField = OutlinedCalls.argument("input", "name", "input")

  /**
   * Root type definition named "Mutation", with no interfaces, keys or properties.
   */
  public val type: ObjectTypeDefinition = ObjectTypeDefinition(name = "Mutation", interfaces =
      listOf(), key = listOf(), properties = listOf())
}
