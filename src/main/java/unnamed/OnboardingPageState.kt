package unnamed

import androidx.compose.foundation.pager.PagerState

/** The onboarding pager, with one page for each of pageCount questionnaire pages. */
class OnboardingPageState(pageCount: Int) {
    val pager: PagerState = PagerState(pageCount = { pageCount })
}

/** The page the pager shows. */
val PagerState.currentIndex: Int get() = currentPage
