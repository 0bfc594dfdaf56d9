package unnamed

/** A { id } object that IdAdapter reads and writes: the user { id } UserFieldAdapter hands to UpdateUser as UserId2. */
typealias IdHolder = UserId2
