package unnamed

/**
 * The conversation thread's paging (ConversationViewModel2): the page it requests next and whether the
 * conversation has more pages. FeatureViewModelProvider (id 33) creates it able to load more, at page 0.
 */
class PaginationManager {
    var canLoadMore: Boolean = false
    var currentPage: Int = 0
}
