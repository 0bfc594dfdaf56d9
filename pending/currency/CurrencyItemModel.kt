package currency

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.airbnb.epoxy.EpoxyModel

/**
 * One row of SetCurrencyFragmentEpoxyController: the currency's code and name, checked when it is the
 * selected one; a tap hands the row's item to the click listener. Set with the builder calls
 * currency() and clickListener(); the controller keys the row by currency code.
 */
class CurrencyItemModel : EpoxyModel<CheckedTextView>() {
    private var item: CurrencyItem? = null
    private var listener: CurrencyItemClickListener? = null

    fun currency(item: CurrencyItem): CurrencyItemModel {
        this.item = item
        return this
    }

    fun clickListener(listener: CurrencyItemClickListener): CurrencyItemModel {
        this.listener = listener
        return this
    }

    /** The row builds its own view (buildView), so it names no layout; Epoxy gives the class its own view type. */
    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View {
        val view = CheckedTextView(parent.context)
        val density = parent.resources.displayMetrics.density
        // chosen: not shown in the code (a plain list row: 16dp side padding, 56dp high, the platform's single-choice mark)
        val padding = (16 * density).toInt()
        view.setPadding(padding, 0, padding, 0)
        view.minHeight = (56 * density).toInt()
        view.gravity = android.view.Gravity.CENTER_VERTICAL
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val attrs = parent.context.obtainStyledAttributes(intArrayOf(android.R.attr.listChoiceIndicatorSingle))
        view.checkMarkDrawable = attrs.getDrawable(0)
        attrs.recycle()
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun bind(view: CheckedTextView) {
        val row = item ?: return
        view.text = "${row.currency.currencyCode} - ${row.currency.displayName}"
        view.isChecked = row.isSelected
        val onClick = listener
        view.setOnClickListener(if (onClick == null) null else View.OnClickListener { onClick.onCurrencyClick(row) })
    }

    override fun unbind(view: CheckedTextView) {
        view.setOnClickListener(null)
    }

    // Epoxy redraws a kept row (same id) only when its model differs, so the item (selection) counts.
    override fun equals(other: Any?): Boolean =
        other is CurrencyItemModel && super.equals(other) && item == other.item && (listener == null) == (other.listener == null)

    override fun hashCode(): Int = (super.hashCode() * 31 + (item?.hashCode() ?: 0)) * 31 + (if (listener == null) 0 else 1)
}
