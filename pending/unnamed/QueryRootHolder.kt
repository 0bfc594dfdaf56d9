package unnamed

public object QueryRootHolder {
  @JvmField
  public val queryType: ObjectTypeDefinition = ObjectTypeDefinition(
    "Query",
    listOf(),
    listOf(),
    listOf()
  )
}
