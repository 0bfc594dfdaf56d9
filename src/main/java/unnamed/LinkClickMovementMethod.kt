/*
 * Reports taps on URL spans in a TextView to a callback, in place of the default link handling.
 */
package unnamed

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkClickMovementMethod(
  private val onLinkClicked: (link: String, text: String) -> Unit
) : LinkMovementMethod() {
  override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent):
      Boolean {
    when (event.action) {
      MotionEvent.ACTION_UP -> {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Padding is removed and scroll added to put the point in layout coordinates; for example,
        // a tap at x 50 with 10 px left padding and scrollX 30 maps to 70.
        val textX = x - widget.totalPaddingLeft
        val textY = y - widget.totalPaddingTop
        val scrolledX = textX + widget.scrollX
        val scrolledY = textY + widget.scrollY

        val layout: Layout = widget.layout
        val line = layout.getLineForVertical(scrolledY)
        val off = layout.getOffsetForHorizontal(line, scrolledX.toFloat())

        val links = buffer.getSpans(off, off, URLSpan::class.java)
        if (links.isNotEmpty()) {
          val link = links.first()
          val start = buffer.getSpanStart(link)
          val end = buffer.getSpanEnd(link)
          val text = buffer.subSequence(start, end).toString()
          onLinkClicked(link.url, text)
        }
        // Every ACTION_UP is consumed, link or not, so the base class never handles the release;
        // other actions go to it unchanged.
        return true
      }
    }
    return super.onTouchEvent(widget, buffer, event)
  }
}
