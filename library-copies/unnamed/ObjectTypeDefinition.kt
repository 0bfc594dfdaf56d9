// Library copy of Apollo Kotlin ObjectType (a CompiledNamedType with keyFields, implements and embeddedFields), out of the build: the build uses the library itself (com.apollographql.apollo.api.ObjectType and its Builder).
package unnamed

/**
 * The name goes to NamedValue2. The three lists are stored as passed.
 */
class ObjectTypeDefinition(
    name: String,
    val keyFields: List<FieldPolicyRetainer>,
    val implements: List<String>,
    val embeddedFields: List<String>,
) : NamedValue2(name)
