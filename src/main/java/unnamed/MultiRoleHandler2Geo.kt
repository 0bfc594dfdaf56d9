package unnamed

// MultiRoleHandler2's geo search store (kind 23), which the view-model map hands the search and location view models:
// its factory, moved unchanged from MultiRoleHandler2Pending.kt so that it comes into the build with ApolloServiceHolder
// and not with that file's other roles (searchByTerm, its geo search, stays there).
fun MultiRoleHandler2(searchGeoRepository: ApolloServiceHolder): MultiRoleHandler2 = MultiRoleHandler2(searchGeoRepository, 23)
