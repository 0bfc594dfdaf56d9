package unnamed

import android.view.View

/** Runs an info row's onItemClick, when it has one, as the row is tapped. */
class InfoClickListener(private val info: InfoItemData) : View.OnClickListener {
    override fun onClick(view: View) {
        info.onItemClick?.invoke()
    }
}
