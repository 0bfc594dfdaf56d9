/*
 * Draws a centred full-page error with page padding and the screen background. The image, title
 * and message come from XML attributes, or from built-in fallbacks when those are absent. The
 * action button is shown only when button text is given. setButtonListener can show it later,
 * using a retry label if it has no text, and sends its clicks to a lambda.
 */
package com.velvizo.android.styleguide.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.StyleableAttrs
import unnamed.show as visible
import unnamed.showIf as visibleIf
import com.velvizo.mobile.android.R

class FullPageErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

  init {
    // Inflating with this as root attaches the layout's children straight to this LinearLayout.
    LayoutInflater.from(context).inflate(R.layout.full_page_error_view, this)

    orientation = VERTICAL
    gravity = Gravity.CENTER

    val padding = resources.getDimensionPixelSize(R.dimen.sg_page_margin)
    setPadding(padding, padding, padding, padding)
    setBackgroundResource(R.color.sgScreenBackground)

    // The TypedArray is recycled in finally, so it is released even if a lookup throws.
    context.theme.obtainStyledAttributes(attrs, StyleableAttrs.fullPageErrorView, 0, 0).apply {
      try {
        // Styleable indices: 0 button text, 1 title, 2 image, 3 message
        findViewById<ImageView>(R.id.image).setImageResource(getResourceId(2, R.drawable.error))
        findViewById<TextView>(R.id.title).text = context.getString(getResourceId(1, R.string.orion_error_oops))
        findViewById<TextView>(R.id.message).text = context.getString(getResourceId(3, R.string.TripConnect_errorPage_sorryMessage_14d7))

        // 0 means no button text was set. The text then stays empty and the button is hidden on
        // the next line.
        val buttonTextRes = getResourceId(0, 0)
        findViewById<android.widget.Button>(R.id.button).text = if (buttonTextRes != 0) context.getString(buttonTextRes) else ""
        findViewById<android.widget.Button>(R.id.button).visibleIf(findViewById<android.widget.Button>(R.id.button).text.isNotEmpty())
      } finally {
        recycle()
      }
    }
  }

  /**
   * Makes the button visible even when init hid it. Text set in XML is kept, and only an empty
   * label becomes the retry string.
   */
  fun setButtonListener(onClicked: () -> Unit) {
    findViewById<android.widget.Button>(R.id.button).visible()

    findViewById<android.widget.Button>(R.id.button).text =
      if (findViewById<android.widget.Button>(R.id.button).text.isEmpty()) context.getString(R.string.orion_retry)
      else findViewById<android.widget.Button>(R.id.button).text

    findViewById<android.widget.Button>(R.id.button).setOnClickListener(ButtonClickListener(onClicked))
  }

  /**
   * Adapts the lambda to View.OnClickListener; the clicked view is ignored.
   */
  class ButtonClickListener(private val onClicked: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
      onClicked()
    }
  }
}
