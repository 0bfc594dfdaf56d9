/*
 * Draws the availability sheet from an AvailabilityViewState: a top bar, an offline banner, an
 * optional date and traveller selector, one body chosen by the state, and an animated booking
 * button at the bottom. User actions go out through the AvailabilityCallbacks lambdas. The screen
 * keeps no state of its own beyond a remembered close lambda. The error body offers retry only
 * while online.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import androidx.navigation.NavController

/**
 * Every callback is an empty lambda, so a screen given this set reacts to no input.
 */
private val previewCallbacks = AvailabilityCallbacks(
    onResume = {},
    onBackPressed = {},
    onErrorRetryClick = {},
    onDateClick = {},
    onTravellerSelectionClick = {},
    onTourOptionClick = {},
    onBookNowClick = {},
    onAddToCartClick = {},
    onReadMoreClick = {},
    onShowLessClick = {},
    onExtraChargesInfoClick = {},
    onVelvizoPriceInfoClick = {},
)

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AvailabilityScreen(
    viewState: AvailabilityViewState,
    callbacks: AvailabilityCallbacks,
    navController: NavController,
    modifier: Modifier,
) {
    // Remembered per callbacks instance, so BottomSheetActions gets the same lambda across
    // recompositions until a new callbacks object arrives.
    val closeCallback = remember(callbacks) {
        {
            callbacks.onBackPressed()
        }
    }

    BottomSheetActions(onBackPressed = closeCallback)
    Column(
        modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.orion_button_check_availability)
        AvailabilityTopBar(
            navigationIcon = { BackNavigationIcon(navController) },
            modifier = Modifier.fillMaxWidth(),
            title = title,
        )

        if (!viewState.isOnline) {
            OfflineBanner()
        }

        if (viewState.isDateSelectorVisible()) {
            DateAndTravellersSelector(
                viewState,
                callbacks.onDateClick,
                callbacks.onTravellerSelectionClick,
                Modifier.fillMaxWidth()
                    .horizontalScreenPadding()
                    .padding(top = LocalAppTheme.current.spacing.contentTop),
            )
        }

        when (viewState.state) {
            AvailabilityState.LOADING -> {
                // The skeleton includes a date placeholder only when the real date selector above
                // is hidden.
                AvailabilityLoading(
                    showDateSkeleton = !viewState.isDateSelectorVisible(),
                    modifier = Modifier.weight(1f)
                        .horizontalScreenPadding()
                        .padding(top = LocalAppTheme.current.spacing.contentTop),
                )
            }

            // The price-info callback is passed only when priceInfo exists; otherwise the list
            // receives null.
            AvailabilityState.LOADED ->
                TourOptionsList(
                    viewState.tourOptions,
                    callbacks.onTourOptionClick,
                    callbacks.onReadMoreClick,
                    callbacks.onShowLessClick,
                    callbacks.onExtraChargesInfoClick,
                    if (viewState.priceInfo != null) callbacks.onVelvizoPriceInfoClick else null,
                    modifier = Modifier.weight(1f)
                        .horizontalScreenPadding()
                        .padding(top = LocalAppTheme.current.spacing.listTop),
                )

            AvailabilityState.ERROR -> {
                // Retry is offered through showIcon only while online.
                showIcon(viewState.isOnline, callbacks.onErrorRetryClick)
            }

            // NO_RESULTS shows a title and a subtitle, while NO_DATE_SELECTED below shows only a
            // title.
            AvailabilityState.NO_RESULTS -> SearchBar(
                title = UiText.StringResource(
                    R.string.velvizo_availability_empty_state_title,
                ),
                modifier = Modifier.weight(1f).horizontalScreenPadding(),
                subtitle = UiText.StringResource(R.string.velvizo_availability_empty_state_subtitle),
            )

            AvailabilityState.NO_DATE_SELECTED -> {
                SearchBar(
                    title = UiText.StringResource(
                        R.string.velvizo_availability_add_dates_to_see_options,
                    ),
                    modifier = Modifier.weight(1f).horizontalScreenPadding(),
                )
            }
        }

        // The button shows in two cases. First: a non-empty selection summary, the LOADED state,
        // and either bookNowFlag exactly false, no experiment, or variant VariantB or Control; a
        // null flag does not count as false. Otherwise, when some tour option is available or a
        // selected option has a value, the button shows only if the state is LOADED, the
        // experiment is present and enabled, and the flag is true. Example: LOADED, an empty
        // summary, one available option, an enabled experiment and flag true give true through the
        // second case; the same with a null flag gives false.
        Column {
            // The button depends on the loaded state, the selection and the experiment variant.
            val showBookNowButton =
                if (viewState.selectionSummary()
                        .isNotEmpty() && viewState.state == AvailabilityState.LOADED && (viewState.bookNowFlag == false || viewState.bookNowExperiment == null || viewState.bookNowExperiment.variant == ExperimentVariant.VariantB || viewState.bookNowExperiment.variant == ExperimentVariant.Control)
                ) {
                    true
                } else if ((viewState.tourOptions.any { it.isAvailable() }) ||
                    viewState.selectedOption()?.value != null
                ) {
                    viewState.state == AvailabilityState.LOADED &&
                            viewState.bookNowExperiment != null &&
                            viewState.bookNowExperiment.isEnabled() &&
                            viewState.bookNowFlag == true
                } else {
                    false
                }

            // A newly shown button slides in from below by its full height, and the content it
            // replaces slides out upward.
            AnimatedContent(
                targetState = showBookNowButton,
                label = "book_now_animation",
                transitionSpec = { slideInVertically { it } togetherWith
                        slideOutVertically { -it } },
            ) {
                when (it) {
                    true -> {
                        AvailabilityBookNow(
                            viewState = viewState,
                        )
                    }
                    // Nothing is drawn when false, so hiding the button animates it out.
                    false -> {
                        // no-op
                    }
                }
            }
        }
    }
}

/**
 * Picks the retry or no-retry error text from StringResolver; both calls receive onTryAgain, and
 * ErrorView shows the result.
 */
@Composable
fun showIcon(
    showRetryButton: Boolean,
    onTryAgain: () -> Unit
) {
    val title = if (showRetryButton) {
        StringResolver.errorWithRetry(onTryAgain)
    } else {
        StringResolver.errorWithoutRetry(onTryAgain)
    }
    ErrorView(title)
}
