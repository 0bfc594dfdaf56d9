/*
 * Holds the view type, optional photo and index for full-screen display.
 */
package unnamed

import com.velvizo.android.common.Media

data class FullScreenPhotoInfo(
    val fullscreenViewType: FullscreenViewType,
    val photo: Media.Photo?,
    val index: Int
)
