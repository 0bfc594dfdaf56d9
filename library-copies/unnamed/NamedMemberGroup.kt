// Library copy of Apollo Kotlin UnionType (a CompiledNamedType with its member ObjectTypes), out of the build: the build uses the library itself (com.apollographql.apollo.api.UnionType).
package unnamed

/**
 * Only name is passed to NamedValue2, and members takes zero or more definitions.
 */
internal class NamedMemberGroup(name: String, vararg members: ObjectTypeDefinition) : NamedValue2(name)
