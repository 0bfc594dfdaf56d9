package dates

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.velvizo.android.availabilityold.ui.datebar.DateBar

/** After each build of the bar's dates, brings the selected date (DateBar.selectedIndex) into view. */
class DateBarModelBuildListener(private val dateBar: DateBar) : OnModelBuildFinishedListener {
    override fun onModelBuildFinished(result: DiffResult) {
        val index = dateBar.selectedIndex ?: return
        (dateBar.binding.d as RecyclerView).scrollToPosition(index)
    }
}
