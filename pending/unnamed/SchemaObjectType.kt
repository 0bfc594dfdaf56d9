package unnamed

/**
 * The name is passed to NamedValue and is not kept as a property here.
 */
internal class SchemaObjectType(
  name: String,
  val keyFields: List<TypeDefinitionParts>,
  val implements: List<NamedRef>,
  val embeddedFields: List<TypeDefinitionParts>,
) : NamedValue(name)
