package epoxymodels

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import headeritem.HeaderItemData

/** A list header: its title and the text beside it, in bold. The view is built in code (no layout). */
class HeaderModel_ : EpoxyModel<TextView>() {
    private var itemData: HeaderItemData? = null

    fun itemData(itemData: HeaderItemData): HeaderModel_ = apply { this.itemData = itemData }

    override fun id(key: CharSequence?): HeaderModel_ = apply { super.id(key) }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setTypeface(typeface, Typeface.BOLD)
        // chosen: not shown in the code
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding / 2)
    }

    override fun bind(view: TextView) {
        view.text = itemData?.let { listOf(it.title, it.subtitle).filter(String::isNotEmpty).joinToString(" · ") }
    }

    override fun equals(other: Any?): Boolean = other is HeaderModel_ && super.equals(other) && itemData == other.itemData

    override fun hashCode(): Int = 31 * super.hashCode() + itemData.hashCode()
}
