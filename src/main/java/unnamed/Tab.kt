package unnamed

/**
 * One page tab of a tabbed screen (the wishlist screen's pages): its label and the test id its tab
 * carries.
 */
abstract class Tab {
    abstract val title: String
    abstract val testResId: String
}
