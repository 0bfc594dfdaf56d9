package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A screen's [content] with its photos over it: while [showFullScreenPhotos] holds, a full-screen dialog pages
 * through [fullScreenPhotos] (PhotoData, as the product page and the review list fill them) from [selectedIndex];
 * back or the close button calls [onDismiss].
 */
@Composable
fun FullscreenPhotoDialog(
    showFullScreenPhotos: Boolean,
    selectedIndex: Int,
    fullScreenPhotos: List<Any>,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    content()
    if (showFullScreenPhotos) {
        val photos = fullScreenPhotos.filterIsInstance<PhotoData>()
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            val pagerState = rememberPagerState(initialPage = selectedIndex) { photos.size }
            // chosen: not shown in the code (black backdrop, white close icon at the top end)
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                    AppImage(photos[page].imageSource, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                }
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
                }
            }
        }
    }
}
