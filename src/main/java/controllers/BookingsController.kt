package controllers

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import unnamed.DomainBooking

/**
 * The bookings tab's pager adapter (OldBookingsFragment's controller): one page a tab, each a list
 * of its bookings by product name; tapping one hands its id to [onBookingClick].
 */
class BookingsController(private val onBookingClick: (String) -> Unit) : RecyclerView.Adapter<BookingsController.PageHolder>() {

    private var pages: List<List<DomainBooking>> = emptyList()

    /** Shows [pages], one list of bookings a tab, in tab order. */
    fun setPages(pages: List<List<DomainBooking>>) {
        this.pages = pages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val list = RecyclerView(parent.context)
        // ViewPager2 wants each page to fill it.
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(parent.context)
        list.adapter = RowsAdapter(onBookingClick)
        return PageHolder(list)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        (holder.list.adapter as RowsAdapter).setBookings(pages[position])
    }

    class PageHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    /** One tab's bookings, a row each. */
    private class RowsAdapter(private val onBookingClick: (String) -> Unit) : RecyclerView.Adapter<RowHolder>() {
        private var bookings: List<DomainBooking> = emptyList()

        fun setBookings(bookings: List<DomainBooking>) {
            this.bookings = bookings
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = bookings.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val row = VtrTextView(parent.context)
            row.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (16 * parent.resources.displayMetrics.density).toInt() // chosen: not shown in the code
            row.setPadding(padding, padding, padding, padding)
            return RowHolder(row)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val booking = bookings[position]
            holder.row.text = booking.productName
            holder.row.setOnClickListener { onBookingClick(booking.id) }
        }
    }

    private class RowHolder(val row: VtrTextView) : RecyclerView.ViewHolder(row)
}
