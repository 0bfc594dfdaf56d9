package unnamed

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder

/**
 * Appends [drawable] as one image character, centred on the text; [requestSize] scales it to that
 * height, and a non-null [onClick] makes the character clickable. The views (VtrLabel, VtrRatingBar)
 * call it on their text builders.
 */
fun SpannableStringBuilder.appendDrawable(
  drawable: Drawable,
  requestSize: Int?,
  onClick: (() -> Unit)?,
) {
  var target = drawable
  if (requestSize != null) {
    // The width keeps the drawable's aspect ratio at the requested height. Intrinsic 20 by 10
    // with requestSize 30 gives 60 by 30, and a zero intrinsic height gives a square.
    val width: Int = if (target.intrinsicHeight == 0) {
      requestSize
    } else {
      val scale = requestSize.toFloat() / target.intrinsicHeight
      (target.intrinsicWidth * scale).toInt()
    }
    target = target.mutate()
    target.setBounds(0, 0, width, requestSize)
  }
  val imageSpan = CenteredImageSpan(target)
  // The object replacement character is the single character that the image and click spans
  // cover.
  val string = SpannableString("\ufffc")
  string.setSpan(imageSpan, 0, 1, 0)
  if (onClick != null) {
    string.setSpan(ClickSpan(onClick), 0, 1, 0)
  }
  append(string)
}
