package unnamed

/**
 * Only name is passed to NamedValue2, and members takes zero or more definitions.
 */
internal class NamedMemberGroup(name: String, vararg members: ObjectTypeDefinition) : NamedValue2(name)
