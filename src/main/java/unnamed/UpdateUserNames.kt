package unnamed

// ResponseMapper7 kind 18 reads the updateUser mutation's result ({ user { id } }) as updateUser.userId?.userId:
// the returned user and its id.
val UpdateUser.userId: UserId2? get() = user
val UserId2.userId: String get() = id
