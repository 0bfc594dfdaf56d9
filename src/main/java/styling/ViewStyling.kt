package styling

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives the text the appearance (a style) that the theme's [attr] names; a theme without it leaves the text as it is. */
fun TextView.setTextAppearanceAttr(attr: Int) {
    val value = TypedValue()
    if (context.theme.resolveAttribute(attr, value, true) && value.resourceId != 0) {
        TextViewCompat.setTextAppearance(this, value.resourceId)
    }
}

/** A vertical list inside a scrolling screen: a vertical linear layout, items of changing size. */
fun RecyclerView.applyListDefaults() {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    setHasFixedSize(false)
}
