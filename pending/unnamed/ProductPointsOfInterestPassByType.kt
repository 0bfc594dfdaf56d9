package unnamed

/**
 * Lists no fields, interfaces or implementations, so it carries only the type name.
 */
internal val PASS_BY_TYPE: ObjectTypeDefinition = ObjectTypeDefinition(
  "ProductPointsOfInterestPassBy",
  fields = emptyList(),
  interfaces = emptyList(),
  implementations = emptyList()
)
