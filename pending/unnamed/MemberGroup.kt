package unnamed

/**
 * members is a vararg, so any number can be passed, including none.
 */
class MemberGroup(name: String, vararg members: ObjectTypeInfo) : TokenParser(name)
