// Library copy of Apollo com.apollographql.apollo.api.UnionType (a union of object types); DurationTypes now builds the library's UnionType, out of the build: the build uses the library itself.
package unnamed

/**
 * members is a vararg, so any number can be passed, including none.
 */
class MemberGroup(name: String, vararg members: ObjectTypeInfo) : TokenParser(name)
