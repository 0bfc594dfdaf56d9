package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Only name is passed to NamedValue2, and members takes zero or more definitions.
 */
internal class NamedMemberGroup(name: String, vararg members: ObjectType) : NamedValue2(name)
