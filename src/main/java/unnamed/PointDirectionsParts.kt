package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.velvizo.android.maps.ui.models.PointDirections
import kotlinx.coroutines.launch

// The get-directions sheet's (PointDirectionsSheets.DirectionsSheet) pieces that no file holds under the names it calls.

/** The get-directions sheet's view model: PdpFragment hands it to PdpScreen as TrackingFlowHolder (its flow carries the maps events). */
typealias DirectionsController = TrackingFlowHolder

/** The ways the get-directions sheet offers to reach a point, with the label its row shows. */
enum class DirectionsType(val label: String) {
    COPY_ADDRESS("Copy address"), // chosen: not shown in the code
    COPY_COORDINATES("Copy coordinates"), // chosen: not shown in the code
    OPEN_GOOGLE_MAPS("Google Maps"), // chosen: not shown in the code
    OPEN_WAZE("Waze"), // chosen: not shown in the code
}

/** The get-directions view model's events that the sheet acts on. */
sealed class MapsEvents {
    /** Share [link] under [title]. */
    data class Share(val title: String, val link: String) : MapsEvents()

    /** Hand [uri] to a navigation app. */
    data class OpenMaps(val uri: Uri) : MapsEvents()
}

/**
 * The sheet's option rows, one per [items] entry. A copy option copies the address or the coordinates at once;
 * a maps option goes through the view model, which emits the app's [MapsEvents.OpenMaps]. Every tap then closes
 * the sheet (as MultiActionFunction kind 7 calls its onDone).
 */
@Composable
fun PointDirectionsOptions(
    modifier: Modifier,
    items: List<DirectionsType>,
    viewModel: DirectionsController,
    pointDirections: PointDirections,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    Column(modifier) {
        items.forEach { type ->
            Text(
                text = type.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        when (type) {
                            DirectionsType.COPY_ADDRESS -> context.copyToClipboard(pointDirections.address)
                            DirectionsType.COPY_COORDINATES -> context.copyToClipboard(pointDirections.latLng.toString())
                            else -> viewModel.openMaps(type, pointDirections)
                        }
                        onDismiss()
                    }
                    .padding(vertical = 16.dp) // chosen: not shown in the code
                    .testTag(type.name),
            )
        }
    }
}

/**
 * Emits the navigation app's link for [pointDirections] on the view model's events: Google Maps gets a geo
 * query with the address as label, Waze its ll link (the formats ActionHandler kind 3 opens).
 */
fun DirectionsController.openMaps(type: DirectionsType, pointDirections: PointDirections) {
    val latLng = pointDirections.latLng
    val uri = if (type == DirectionsType.OPEN_WAZE) {
        Uri.parse(String.format("waze://?ll=%s,%s", latLng.latitude, latLng.longitude))
    } else {
        // '#', '&' and '?' would cut or split the geo query, so the address is encoded but for its spaces and commas.
        Uri.parse(String.format("geo:0,0?q=%s,%s(%s)", latLng.latitude, latLng.longitude, Uri.encode(pointDirections.address, " ,")))
    }
    viewModelScope.launch { events.send(MapsEvents.OpenMaps(uri)) }
}

/** Opens the system share sheet with [link] as text and [title] as subject and chooser title. */
fun Context.shareLink(title: String, link: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, link)
    }
    startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens [uri] in the app that handles it; with none installed the error is logged. */
fun Context.openNavigationApp(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        logThrowableError("GetDirectionsBottomSheet", e)
    }
}
