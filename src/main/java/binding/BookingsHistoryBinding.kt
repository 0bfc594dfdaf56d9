package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.velvizo.android.styleguide.views.FullPageErrorView

/**
 * The bookings history screen's views (BookingsHistoryFragment reads them under the name
 * BookingBinding, which BookingEmptyPromoView uses for another layout): a toolbar with a back
 * arrow over the list, the error view and the spinner, which share the space below it. Built in
 * code: the screen needs no more than these four views.
 */
class BookingsHistoryBinding private constructor(
    val root: LinearLayout,
    val toolbar: MaterialToolbar,
    val recyclerView: RecyclerView,
    val errorView: FullPageErrorView,
    val progressBar: ProgressBar,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BookingsHistoryBinding {
            val context = inflater.context
            val toolbar = MaterialToolbar(context).apply {
                setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            }
            val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            val errorView = FullPageErrorView(context, null).apply { visibility = View.GONE }
            val progressBar = ProgressBar(context).apply { visibility = View.GONE }
            val content = FrameLayout(context).apply {
                val match = FrameLayout.LayoutParams.MATCH_PARENT
                addView(recyclerView, FrameLayout.LayoutParams(match, match))
                addView(errorView, FrameLayout.LayoutParams(match, match))
                addView(progressBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            }
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(toolbar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
            if (attachToParent) parent?.addView(root)
            return BookingsHistoryBinding(root, toolbar, recyclerView, errorView, progressBar)
        }
    }
}
