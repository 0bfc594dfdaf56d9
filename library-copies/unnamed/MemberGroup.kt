// Library copy of Apollo com.apollographql.apollo.api.UnionType (a union of object types); DurationTypes now builds the library's UnionType, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * members is a vararg, so any number can be passed, including none.
 */
class MemberGroup(name: String, vararg members: ObjectType) : TokenParser(name)
