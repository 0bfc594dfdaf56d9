/*
 * Card content: required title and text, plus an optional warning flag, image, icon, link text and
 * click handler.
 */
package unnamed

import com.velvizo.android.icons.Icon

data class ClassicCardData(
  val title: String,
  val text: String,
  val isWarning: Boolean = false,
  val imageSource: ImageSource? = null,
  val icon: Icon? = null,
  val linkText: String? = null,
  val onLinkClick: (() -> Unit)? = null,
)
