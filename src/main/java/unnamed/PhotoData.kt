/*
 * Holds a photo's image source with optional title, caption and credit.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class PhotoData(
  val imageSource: ImageSource,
  val photoTitle: String?,
  val photoCaption: String?,
  val photoCredit: UiText?
)
