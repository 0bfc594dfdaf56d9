/*
 * Routes each ReviewsAction from the reviews screen to its effect: a view-model call, navigation
 * by destination id with an argument bundle, an activity start, a snackbar, or a suspend effect
 * launched in the given scope. Handlers that open another screen or hand off to the sort and
 * filter callback first hide the soft keyboard, if one was given. The secondary constructor
 * reorders the screen's arguments into the primary one. It casts the non-null snackbar state to a
 * nullable one and passes the accent colour into reviewId, which colours the snackbar icon.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.velvizo.android.icons.Icon
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReviewEventHandler(
    private val dismissCallback: SoftwareKeyboardController?,
    private val context: Context,
    private val reviewViewModel: ReviewListViewModel,
    private val navigator: NavController,
    private val snackbarState: MutableState<SnackbarData?>,
    private val reviewId: Color,
    private val reviewHelper: SnackbarHelper,
    private val reviewSnackbarAction: ClearSnackbarAction,
    private val onSortFilterApplied: (ReviewSortFilterViewData) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val reviewsEffects: ReviewsEffects,
) : (ReviewsAction) -> Unit {

    /** ReviewsScreen's form: its snackbar state, keyboard, accent colour, view model, navigation, snackbar and list state. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        snackbarDataController: MutableState<SnackbarData>,
        dialogController: SoftwareKeyboardController?,
        accentColor: Color,
        context: Context,
        viewModel: ReviewListViewModel,
        navController: NavController,
        snackbarController: SnackbarController,
        snackbarHostState: SnackbarHostState,
        navigateToSortFilterScreen: (PageKey) -> Unit,
        coroutineScope: CoroutineScope,
        navigationState: AHNavigationState,
    ) : this(
        dialogController, context, viewModel, navController, snackbarDataController as MutableState<SnackbarData?>,
        accentColor, snackbarController, snackbarHostState, navigateToSortFilterScreen, coroutineScope, navigationState,
    )
    override fun invoke(action: ReviewsAction) {
        // ApplyFilter and ClearFilter match as single values, the rest by type. The two filter
        // effects are launched in coroutineScope and not awaited. ReviewProvider.valueOf throws
        // IllegalArgumentException if providerName isn't exactly one of its constant names.
        when (action) {
            is ShowReviewsError -> reviewViewModel.showError(
                ReviewsError(action.title, UiText.DynamicString(action.message)),
            )

            is ShowSortFilter -> handleShowSortFilterAction(action)
            is OpenWebViewAction -> handleWebviewAction(action)
            is OpenReportScreen -> handleReportScreenAction(action)
            is LaunchIntent -> handleLaunchIntentAction(action)
            is ShowReviewReported -> handleShowReviewReportedAction()
            is OpenReportReviewScreen -> handleOpenReportReviewScreen(
                action.reviewId,
                ReviewProvider.valueOf(action.providerName),
            )

            is ShowReportReview -> handleShowReportReviewAction(action.reviewId)

            is ReviewsClose -> navigator.navigateUp()
            ApplyFilter -> coroutineScope.launch { reviewsEffects.applyFilter() }
            ClearFilter -> coroutineScope.launch { reviewsEffects.clearFilter() }
            // The featured reviews' disclaimer page opens in the browser.
            is OpenReviewsDisclaimer -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
        }
    }

    private fun handleOpenReportReviewScreen(reviewId: String, reviewProvider: ReviewProvider) {
        navigator.navigate(
            R.id.to_report_review,
            ReportReviewFragmentArgs(reviewId, reviewProvider).toBundle(),
        )
    }

    /**
     * Hides the keyboard before the sort and filter data goes to the callback, which decides what
     * opens next.
     */
    private fun handleShowSortFilterAction(action: ShowSortFilter) {
        dismissCallback?.hide()
        onSortFilterApplied.invoke(action.data)
    }

    /**
     * The web view's title is the app name string, not anything carried by the action.
     */
    private fun handleWebviewAction(action: OpenWebViewAction) {
        dismissCallback?.hide()
        navigator.navigate(
            R.id.reviews_to_webview,
            WebViewFragmentArgs(
                action.webViewUrl,
                context.getString(R.string.app_name),
            ).toBundle(),
        )
    }

    private fun handleReportScreenAction(action: OpenReportScreen) {
        dismissCallback?.hide()
        // Only the review reference comes from the action; the other two arguments are fixed at
        // null and false.
        navigator.navigate(R.id.to_report_screen, ReportFragmentArgs(action.reviewRef, null, false).toBundle())
    }

    private fun handleLaunchIntentAction(action: LaunchIntent) {
        dismissCallback?.hide()
        context.startActivity(action.intent)
    }

    private fun handleShowReviewReportedAction() {
        // Tapping the snackbar hides it through the same helper that shows it below.
        val data = SnackbarData.Generic(
            title = context.getString(R.string.phoenix_reviews_report_thanks_description_2),
            icon = Icon.CHECKMARK_CIRCLE,
            iconColor = reviewId,
            onClick = reviewHelper::hideSnackBar,
        )
        // The state is set before showSnackbar so that whatever it displays reads this new data.
        snackbarState.value = data
        reviewHelper.showSnackbar(reviewSnackbarAction)
    }

    private fun handleShowReportReviewAction(reviewId: String) {
        // An unknown id returns here, before any tracking event or coroutine starts.
        val review = reviewViewModel.findReview(reviewId) ?: return
        reviewViewModel.trackingUseCase.track(
            AnalyticsCtaTapEvent(AnalyticsCta.REVIEW_REPORT_SELECT),
        )
        // The flag flow and both banner flows start as separate coroutines on the view model's
        // scope, without waiting for one another. loadJob and filterJob are simply reassigned,
        // which does not cancel the jobs they held before.
        reviewViewModel.viewModelScope.launch {
            reviewViewModel.flagReviewFlow(review)
        }

        reviewViewModel.loadJob = reviewViewModel.viewModelScope.launch {
            reviewViewModel.showBannerFlow(0)
        }

        reviewViewModel.filterJob = reviewViewModel.viewModelScope.launch {
            reviewViewModel.showBannerFlow(1)
        }
    }
}
