package epoxymodels

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bookingcard.BookingImage
import com.airbnb.epoxy.EpoxyModel

/**
 * A booking of a list as a tappable row: the product name over the travel date. The view is built
 * in code, so there is no layout (getDefaultLayout 0: Epoxy gives the class its own view type).
 */
class BookingModel_ : EpoxyModel<TextView>() {
    private var image: BookingImage? = null

    fun image(image: BookingImage): BookingModel_ = apply { this.image = image }

    override fun id(key: CharSequence?): BookingModel_ = apply { super.id(key) }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // chosen: not shown in the code
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun bind(view: TextView) {
        val image = image
        view.text = image?.let { "${it.title}\n${it.subtitle}" }
        view.setOnClickListener(image?.let { card -> View.OnClickListener { card.onClick() } })
    }

    override fun unbind(view: TextView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean = other is BookingModel_ && super.equals(other) && image == other.image

    override fun hashCode(): Int = 31 * super.hashCode() + image.hashCode()
}
