package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * members is a vararg, so any number can be passed, including none.
 */
class MemberGroup(name: String, vararg members: ObjectType) : TokenParser(name)
