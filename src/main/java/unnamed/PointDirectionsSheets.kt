/*
 * Shows a bottom sheet of direction options for a map point. The list is trimmed to the navigation
 * apps installed on the device. The sheet also listens to the controller's event flow: share
 * events open a share of the title and link, and open-maps events launch the given URI in a
 * navigation app.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource as resourceString
import androidx.compose.material3.ExperimentalMaterial3Api
import kotlinx.collections.immutable.toImmutableList as toReadOnlyValueList

public object PointDirectionsSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    public fun DirectionsSheet(
        coroutineScope: TaskScope,
        pointDirections: PointDirections,
        viewModel: DirectionsController,
        modifier: Modifier = Modifier,
        overviewItems: ReadOnlyValueList<DirectionsType> = DirectionsType.entries.toReadOnlyValueList(),
        onDismiss: () -> Unit
    ) {
        val context: Context = LocalContext.current
        // Each app is detected by its package name, checked once per composition.
        val googleMapsExists = context.isPackageInstalled("com.google.android.apps.maps")
        val wazeExists = context.isPackageInstalled("com.waze")
        // Hide navigation options whose app is not installed.
        val items = overviewItems.filter {
            (googleMapsExists || it != DirectionsType.OPEN_GOOGLE_MAPS) && (wazeExists || it != DirectionsType.OPEN_WAZE)
        }

        // The events are handled inside a lifecycle-aware collector, so they act on the current
        // context only while it is collecting.
        viewModel.flow.LifecycleEffect { data ->
            when (data) {
                is MapsEvents.Share -> {
                    context.shareLink(data.title, data.link)
                }

                is MapsEvents.OpenMaps -> {
                    context.openNavigationApp(data.uri)
                }
            }
        }

        // Dismissal and the close button both go through onDismiss, which is also passed to the
        // option list so it can close the sheet.
        AppBottomSheet(
            coroutineScope = coroutineScope,
            title = resourceString(R.string.velvizo_get_directions_title),
            onDismissRequest = onDismiss,
            closeTestTag = ButtonTestId.BTN_CLOSE.id,
            content = {
                PointDirectionsOptions(
                    modifier = modifier,
                    items = items,
                    viewModel = viewModel,
                    pointDirections = pointDirections,
                    onDismiss = onDismiss
                )
            }
        )
    }

    // showDirections (the sheet over a fragment's view) stands unchanged in PointDirectionsSheetsPending.kt.
}
