/*
 * Renders a debug screen that lists location modes as toggle rows, with a line of downloaded
 * country, region and SDK version above them. The row matching `viewState.selectedLocationMode`
 * shows as checked, and a tap on any row passes that row's name up through `onChecked`; the screen
 * keeps no selection state of its own. A snackbar offering an app restart is built once and shown
 * when `FeatureFlagsContent`, given `viewEvent`, calls the lambda passed to it.
 */
@file:JvmName("OneTrustDebugScreen")
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

/**
 * A tap on the row and a tap on the toggle both send the same name. The toggle is on only when
 * `name` equals `oneTrustLocationMode`, so a null mode leaves every row off.
 */
@Composable
private fun toggleRow(
    name: String,
    oneTrustLocationMode: String?,
    onClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { onClick(name) }
            .padding(vertical = LocalAppDimensions.current.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StyledText(
            name,
            Modifier,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body,
        )
        Spacer(Modifier.weight(1f))
        AccessibleToggle(
            checked = oneTrustLocationMode == name
        ) { onClick(name) }
    }
}

@Composable
private fun debugInfo(
    modifier: Modifier,
    viewState: OneTrustLocationViewState,
    listState: LazyListState,
    onClick: (String) -> Unit,
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(LocalAppSpacing.current.small),
        horizontalAlignment = Alignment.Start,
    ) {
        val style = LocalAppTypography.current.body
        // `orEmpty` turns missing country, region or version into empty text, so the format string
        // always receives all three arguments.
        val country = viewState.downloadedCountry.orEmpty()
        val region = viewState.downloadedRegion.orEmpty()
        StyledText(
            stringResource(
                R.string.one_trust_debug_info,
                country,
                region,
                viewState.sdkVersionName.orEmpty()
            ),
            style = style,
        )
        // The list uses the `listState` remembered in `oneTrustScreen`, so its scroll position is
        // kept across recompositions of this function.
        LazyColumn(state = listState) {
            // One row is made per entry, and entries are matched to the selection by string
            // equality. If two entries are equal to the selected mode, both show as checked.
            items(viewState.locationModes) { mode ->
                toggleRow(mode, viewState.selectedLocationMode, onClick)
            }
        }
    }
}

@Composable
public fun oneTrustScreen(
    modifier: androidx.compose.ui.Modifier,
    viewState: OneTrustLocationViewState,
    viewEvent: CompareViewEvent,
    onChecked: (String) -> Unit,
    onBackBtnClick: () -> Unit,
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The snackbar controller is remembered, so the same instance receives `show()` on every
    // recomposition.
    val snackbarHostState = remember { SnackbarHostController() }
    val iconColor = LocalAppColors.current.positiveIcon
    // The snackbar content is built only on the first composition. Its strings and `iconColor` are
    // read then and not refreshed later. Its action runs `restartApp(context)` with that first
    // context.
    val snackbarData by remember {
        mutableStateOf<SnackbarData>(
            SnackbarData.Generic(
                context.getString(R.string.restart),
                context.getString(R.string.restart_the_app_for_changes_to_take_effect),
                Icon.CHECKMARK_CIRCLE,
                iconColor,
                context.getString(R.string.restart),
                { restartApp(context) },
            )
        )
    }

    Column(modifier.screenRoot()) {
        ScreenTopBar(
            { BackButton(onBackBtnClick) },
            Modifier.fillMaxWidth(),
            stringResource(R.string.one_trust_location),
        )
        debugInfo(Modifier.screenSection().screenSectionInsets(), viewState, listState, onChecked)
    }
    // The snackbar host is placed outside the `Column`, so it is not arranged with the top bar and
    // list.
    snackbarHost(
        snackbarData,
        snackbarHostState,
        Modifier.padding(bottom = LocalAppDimensions.current.spacing.medium)
    )
    // The callback launches `show()` in this composition's coroutine scope, which is cancelled
    // when the screen leaves composition.
    FeatureFlagsContent(viewEvent, {
        coroutineScope.launch { snackbarHostState.show() }
    })
}
