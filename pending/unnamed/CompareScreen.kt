/*
 * Renders the compare screen as a column with a top bar above one of three bodies chosen from the
 * view state: a retry dialog, a centered loading placeholder, or the product list. Product and
 * remove taps pass their string argument straight through to the caller's callbacks. The close
 * callback is reached both from the top-bar icon and from the block given to LifecycleEffect for
 * viewEvent. RetryView picks a dialog by connectivity before handing it to ErrorView.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.common.Duration
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.mobile.android.R

object CompareScreen {
    private val previewDuration = ItineraryDuration.Fixed(Duration.Hours(1))

    private val mealLabels = listOf("Breakfast", "Lunch", "Dinner")

    private const val PREVIEW_PRODUCT_CODE = "415485P1"

    @Composable
    fun Content(
        modifier: Modifier,
        navController: NavController,
        viewState: CompareViewState,
        viewEvent: CompareViewEvent,
        onProductClick: (String) -> Unit,
        onRemoveClick: (String) -> Unit,
        onCloseClick: () -> Unit
    ) {
        Column(modifier = modifier.fillMaxSize()) {
            ScreenTopBar(
                title = stringResource(R.string.velvizo_compare_screen_title),
                modifier = Modifier.topBarInsets(),
                navigationIcon = { CloseIconButton(onClick = onCloseClick) }
            )
            // Error is checked before loading, so a state that is both in error and loading shows
            // the retry view.
            if (viewState.isError) {
                RetryView(isOnline = viewState.isOnline, onRetryClick = viewState.onRetryClick)
            } else if (viewState.isLoading) {
                Box(modifier = Modifier.fillMaxSize()) {
                    LoadingPlaceholder(modifier = Modifier.align(Alignment.Center))
                }
            } else {
                CompareProductsList(
                    viewState = viewState,
                    topPadding = 0.dp,
                    bottomPadding = 0.dp,
                    onProductClick = { onProductClick(it) },
                    onRemoveClick = { onRemoveClick(it) }
                )
            }

            // The block reads nothing from the event and just calls onCloseClick, so it closes the
            // screen exactly as the top-bar icon does.
            LifecycleEffect(viewEvent) {
                onCloseClick()
            }
        }
    }

    @Composable
    fun RetryView(isOnline: Boolean, onRetryClick: () -> Unit) {
        // Online selects the question dialog and offline the wifi-off dialog; both get the same
        // onRetryClick.
        val dialog = if (isOnline) {
            ModuleFactory.buildQuestionDialog(onRetryClick)
        } else {
            ModuleFactory.buildWifiOffDialog(onRetryClick)
        }
        ErrorView(dialog = dialog)
    }
}
