package unnamed

// MultiRoleHandler2's geo search store (kind 23), which the view-model map hands the search and location view models:
// its factory. Its geo search (searchByTerm) is in MultiRoleHandler2Pending.kt.
fun MultiRoleHandler2(searchGeoRepository: ApolloServiceHolder): MultiRoleHandler2 = MultiRoleHandler2(searchGeoRepository, 23)
