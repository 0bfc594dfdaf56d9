package unnamed

public object UserTypeHolder {

  /**
   * The User schema type, with no possible, implemented or filtering types listed.
   */
  public val userType: ObjectTypeDefinition = ObjectTypeDefinition(
    name = "User",
    possibleTypes = listOf(
    ),
    implementedTypes = listOf(
    ),
    filteredBy = listOf(
    )
  )
}
