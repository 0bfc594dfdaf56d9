package unnamed

/**
 * disclaimerTarget may be null, and the shelf then has no target.
 */
data class ExploreDisclaimerShelf(
    override val exploreShelfId: ExploreShelfId,
    val disclaimerTarget: DisclaimerTarget2?,
) : ExploreShelfBase()
