// Library copy of Apollo Kotlin ObjectType (a CompiledNamedType with keyFields, implements and embeddedFields), out of the build: the build uses the library itself (com.apollographql.apollo.api.ObjectType / InterfaceType and their Builders).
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
