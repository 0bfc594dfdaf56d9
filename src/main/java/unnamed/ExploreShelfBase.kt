package unnamed

/**
 * A shelf of an explore response (ExploreProductShelf2, ExploreDisclaimerShelf), known by its
 * shelf id.
 */
abstract class ExploreShelfBase {
    abstract val exploreShelfId: ExploreShelfId
}
