package dates

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import java.time.format.DateTimeFormatter

/**
 * One cell of the date bar: weekday, day and month of its [item], drawn in the [style] of a picked or
 * an unpicked date; a tap hands the item to [clickAction]. The view is built in code (no layout).
 */
class DateModel : EpoxyModel<TextView>() {
    var item: DateBarItem? = null
    var clickAction: ((DateBarItem) -> Unit)? = null
    var style: DateStyleBuilder? = null

    /** Epoxy's check that a model is not changed once a controller holds it. */
    fun notifyMutation() = onMutation()

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = TextView(parent.context).apply {
        val density = resources.displayMetrics.density
        // chosen: not shown in the code (a 56dp wide cell with 8dp padding)
        minWidth = (56 * density).toInt()
        val padding = (8 * density).toInt()
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { marginEnd = padding / 2 }
    }

    override fun bind(view: TextView) {
        val date = item ?: return
        view.text = date.date.format(DateTimeFormatter.ofPattern("EEE\nd\nMMM"))
        style?.let {
            view.setBackgroundColor(it.backgroundColor(date.isSelected))
            view.setTextColor(it.textColor(date.isSelected))
        }
        view.isSelected = date.isSelected
        val action = clickAction
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action(date) })
    }

    override fun unbind(view: TextView) {
        view.setOnClickListener(null)
    }

    // Epoxy redraws a kept cell (same id) only when its model differs, so the item (selection) counts.
    override fun equals(other: Any?): Boolean = other is DateModel && super.equals(other) && item == other.item

    override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
}
