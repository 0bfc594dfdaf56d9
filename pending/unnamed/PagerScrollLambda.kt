/*
 * Builds suspend lambdas that move a PagerController. Two of them animate to a page, one jumps
 * straight to a page, and one waits until the pager is ready and then snaps to a coerced initial
 * page with zero offset.
 */
package unnamed

data object PagerScrollLambda {
    fun animateScrollLambda(pagerState: PagerController, page: Int): suspend LaunchScope.() -> Unit = {
        pagerState.animateScrollToPage(page = page)
    }
    fun snapScrollLambda(pagerState: PagerController, page: Int): suspend LaunchScope.() -> Unit = {
        pagerState.scrollToPage(page = page)
    }
    fun initialScrollLambda(pagerState: PagerController, initialPage: Int): suspend PagerScrollScope.() -> Unit = {
        with(pagerState) {
            // The snap below runs only after awaitReady returns.
            awaitReady()
            val initialOffset = 0.0
            // The offset must stay within half a page in either direction
            if (!(-0.5 <= initialOffset) || !(initialOffset <= 0.5)) {
                failPrecondition("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
            }
            // The page passes through coercePage first, and the offset given to snapToPage is
            // fixed at zero.
            snapToPage(0.0f, coercePage(initialPage), true)
        }
    }
    fun animateToPageLambda(pagerState: PagerController, page: Int): suspend LaunchScope.() -> Unit = {
        pagerState.animateScrollToPage(page = page)
    }
}
