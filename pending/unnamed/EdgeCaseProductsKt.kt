/*
 * Builds a screen from a collected view state: a top bar with a back action, a description text
 * and a clickable list of edge-case products, all in a Column inside a Box. A one-shot event
 * stream is handled separately: each event goes to showEdgeCaseProductsSnackbar together with a
 * remembered snackbar data holder, a coroutine scope and a host state. The snackbar host reads
 * that holder's value, so whatever the helper writes into it is drawn over the content on the next
 * recomposition.
 */
@file:JvmName("EdgeCaseProductsKt")
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R
import kotlinx.collections.immutable.toPersistentList

@Composable
fun EdgeCaseProductsScreen(
    viewState: AnimationEventSource,
    viewEvent: CompareViewEvent,
    onProductClick: (String) -> Unit,
    onBackBtnClick: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val edgeCaseProductsViewState by viewState.collectAsStateWithLifecycle()
    // The scope belongs to this composition, so coroutines the snackbar helper launches in it are
    // cancelled once the screen leaves composition.
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarStateHolder() }
    // Starts at SnackbarData.Loading.EMPTY, and remember keeps the same state object across
    // recompositions so values written by the event handler are not reset.
    val snackbarDataState = remember { mutableStateOf<SnackbarData>(SnackbarData.Loading.EMPTY) }

    val spacing = LocalDimensTokens.current.spacing

    // The Box stacks its children, and because the snackbar host is declared after the Column it
    // is drawn on top of the screen content.
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier is applied only to this Column, not to the surrounding Box.
        Column(modifier = modifier.screenContent()) {
            ScreenTopBar(
                actionViews = { TopNavBarContent(onBackBtnClick = onBackBtnClick) },
                modifier = Modifier.fillMaxWidth(),
                title = context.getString(R.string.edge_case_products),
            )

            SoftDescriptionText(
                edgeCaseProductsViewState.descriptionText,
                modifier = Modifier
                    .padding(vertical = spacing.large)
                    .descriptionLayout()
            )

            // A new persistent list is built from the view state's list on each recomposition of
            // this call.
            EdgeCaseProductList(
                products = edgeCaseProductsViewState.edgeCaseProductList.toPersistentList(),
                onProductClick = { onProductClick(it) },
                textResolver = { it.onFilterText(context) },
                modifier = Modifier.listLayout(),
            )
        }

        viewEvent.LifecycleEffect { event ->
            showEdgeCaseProductsSnackbar(event, snackbarDataState, context, scope, snackbarHostState)
        }

        // Reading snackbarDataState.value here makes this call recompose whenever the event
        // handler replaces the snackbar data.
        snackbarHost(
            snackbarData = snackbarDataState.value,
            snackbarHostState = snackbarHostState,
            modifier = Modifier.padding(
                bottom = spacing.medium
            )
        )
    }
}
