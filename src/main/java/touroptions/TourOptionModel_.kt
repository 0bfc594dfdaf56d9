package touroptions

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel

/**
 * A row of the tour options list: a single option (title, price; a tap picks it) or a group's header
 * (its title). The details text hands the item to [actionListener]. The view is built in code (no layout).
 */
class TourOptionModel_ : EpoxyModel<LinearLayout>() {
    private var item: TourOptionsListItem? = null
    private var clickListener: View.OnClickListener? = null
    private var actionListener: ((TourOptionsListItem) -> Unit)? = null

    override fun id(key: CharSequence?): TourOptionModel_ = apply { super.id(key) }

    fun item(item: TourOptionsListItem): TourOptionModel_ = apply { this.item = item }

    fun clickListener(listener: View.OnClickListener): TourOptionModel_ = apply { clickListener = listener }

    fun actionListener(listener: (TourOptionsListItem) -> Unit): TourOptionModel_ = apply { actionListener = listener }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        // chosen: not shown in the code (16dp padding)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(TextView(context).apply { setTypeface(typeface, Typeface.BOLD) })
        addView(TextView(context))
        // chosen: not shown in the code (the details action's word)
        addView(TextView(context).apply { text = "Details" })
    }

    override fun bind(view: LinearLayout) {
        val row = item ?: return
        (view.getChildAt(0) as TextView).text = row.title
        val price = (row as? TourOptionItem)?.price
        (view.getChildAt(1) as TextView).apply {
            text = price
            visibility = if (price == null) View.GONE else View.VISIBLE
        }
        view.isSelected = (row as? TourOptionItem)?.isSelected == true
        view.setOnClickListener(clickListener)
        view.getChildAt(2).setOnClickListener { actionListener?.invoke(row) }
    }

    override fun unbind(view: LinearLayout) {
        view.setOnClickListener(null)
        view.getChildAt(2).setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean = other is TourOptionModel_ && super.equals(other) && item == other.item

    override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
}
