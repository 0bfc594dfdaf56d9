/*
 * Full-screen, centered error panel built from an inflated binding. Construction reads optional
 * image, title, message and button text from layout attributes, falling back to generic error
 * resources. showErrorState then switches between the static error image with generic text and an
 * offline animation with connection text, and makes the view visible. setButtonListener reveals
 * the action button, supplying retry text if none was configured.
 */
package com.velvizo.android.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvizo.mobile.android.R
import unnamed.StyleableAttrs
// This view's own binding (full_page_error_view), under the name the class gives it.
import unnamed.FullPageErrorViewBinding as TextFieldLayoutBinding
import unnamed.getThemeColor
import unnamed.hide
import unnamed.show
import unnamed.showIf

class FullPageErrorView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, DEFAULT_FLAGS) {
    // Inflating with this as root attaches the layout's views directly to this LinearLayout.
    private val binding = TextFieldLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val padding = resources.getDimensionPixelSize(R.dimen.screen_margin)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(
            getThemeColor(R.attr.background_screen, context)
        )

        with(binding) {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                StyleableAttrs.FullPageErrorView, 0, 0
            )
            // Indexes are positions in the FullPageErrorView styleable: 0 button text, 1 title, 2
            // image, 3 message; each falls back to a default resource when unset.
            try {
                error_image.setImageResource(array.getResourceId(2, R.drawable.img_error_screen))
                error_title.text = context.getString(
                    array.getResourceId(1, R.string.orion_error_oops)
                )
                this.error_msg.text = context.getString(
                    array.getResourceId(3, R.string.TripConnect_errorPage_sorryMessage_14d7)
                )
                // No button text unless one is set in the layout attributes
                val buttonTextResId = array.getResourceId(0, 0)
                btnErrorCta.text = if (buttonTextResId != 0) context.getString(buttonTextResId) else ""
                // With no button text the button stays hidden until setButtonListener shows it.
                btnErrorCta.showIf(btnErrorCta.text.isNotEmpty())
            } finally {
                // Recycling in finally releases the TypedArray even if a string lookup throws.
                array.recycle()
            }
        }
    }

    private fun setOfflineError(hasUpcomingBookings: Boolean) = with(binding) {
        error_image.hide()
        error_offline_animation.show()
        error_title.setText(R.string.inbox_no_internet_connection)
        error_msg.setText(
            if (hasUpcomingBookings) R.string.velvizo_bookings_offline_subtitle
            else R.string.velvizo_you_are_offline_reconnect_text
        )
    }

    // Critical errors take priority and hasUpcomingBookings only matters on the offline path, e.g.
    // (false, true) gives the bookings-offline subtitle.
    fun showErrorState(errorIsCritical: Boolean, hasUpcomingBookings: Boolean): Unit = with(binding) {
        if (errorIsCritical) {
            error_image.show()
            error_offline_animation.hide()
            error_title.setText(R.string.orion_error_oops)
            error_msg.setText(R.string.TripConnect_errorPage_sorryMessage_14d7)
        } else {
            setOfflineError(hasUpcomingBookings)
        }
        show()
    }

    fun setButtonListener(onClicked: () -> Unit) {
        with(binding.btnErrorCta) {
            show()
            text = text.ifEmpty { context.getString(R.string.orion_retry) }
            setOnClickListener { onClicked() }
        }
    }

    companion object {
        private const val DEFAULT_FLAGS: Int = 0
    }
}
