package unnamed

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout

/**
 * VtrTabLayout's tab listener: the selected tab's title is bold, the others regular.
 * chosen: not shown in the code (only the listener's name and its registration are)
 */
class TabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = setBold(tab, true)

    override fun onTabUnselected(tab: TabLayout.Tab) = setBold(tab, false)

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    private fun setBold(tab: TabLayout.Tab, bold: Boolean) {
        tab.view.children.filterIsInstance<TextView>().forEach {
            it.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
