package unnamed

/** The text a geo search asks for; MultiRoleHandler2.searchByTerm builds one for each search. */
class SearchTerm(val term: String)
