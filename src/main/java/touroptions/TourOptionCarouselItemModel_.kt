package touroptions

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import unnamed.ContextHelper

/**
 * An option of a group's carousel: its title and price in a card; a tap hands it to [clickListener].
 * The view is built in code (no layout).
 */
class TourOptionCarouselItemModel_ : EpoxyModel<TextView>() {
    private var item: TourOptionItem? = null
    private var contextHelper: ContextHelper? = null
    private var clickListener: ((TourOptionsListItem) -> Unit)? = null

    override fun id(key: CharSequence?): TourOptionCarouselItemModel_ = apply { super.id(key) }

    fun item(item: TourOptionItem): TourOptionCarouselItemModel_ = apply { this.item = item }

    fun contextHelper(contextHelper: ContextHelper): TourOptionCarouselItemModel_ = apply { this.contextHelper = contextHelper }

    fun clickListener(listener: (TourOptionsListItem) -> Unit): TourOptionCarouselItemModel_ = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = TextView(parent.context).apply {
        val density = resources.displayMetrics.density
        // chosen: not shown in the code (a 200dp wide card, 12dp padding)
        val padding = (12 * density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = ViewGroup.LayoutParams((200 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: TextView) {
        val option = item ?: return
        view.text = listOfNotNull(option.title, option.price).joinToString("\n")
        // chosen: not shown in the code (the picked option's card is tinted)
        view.setBackgroundColor(if (option.isSelected) Color.rgb(214, 236, 227) else Color.rgb(245, 245, 245))
        view.setOnClickListener { clickListener?.invoke(option) }
    }

    override fun unbind(view: TextView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean = other is TourOptionCarouselItemModel_ && super.equals(other) && item == other.item

    override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
}
