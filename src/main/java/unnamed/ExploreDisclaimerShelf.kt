/*
 * Explore shelf holding its id and a disclaimer target that may be null.
 */
package unnamed

import com.velvizo.android.common.config.DisclaimerTarget as DisclaimerTarget2

data class ExploreDisclaimerShelf(
    override val exploreShelfId: ExploreShelfId,
    val disclaimerTarget: DisclaimerTarget2?,
) : ExploreShelfBase()
