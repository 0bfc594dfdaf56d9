/*
 * Binds the point-directions item layout and fills its list. bind finds the title and list views
 * in an inflated root that must be a LinearLayout, gives the list a layout manager, and wraps the
 * views. PointDirectionsListBinder hands that function to the holder, which casts ItemHolder's
 * binding back to this type. PointDirectionsAdapter supplies one TextView row per element.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R

/**
 * The view binding of res/layout/item_booking_details_point_directions_list.xml (a title over a list),
 * written by hand; BookingTicketDetailsPointDirectionsListModel binds it.
 */
class PointDirectionsListBinding private constructor(
    val rootView: LinearLayout,
    val titleView: TextView,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): PointDirectionsListBinding {
            // A missing view fails at bind time with its resource name rather than later at use.
            // The root cast below throws ClassCastException if the layout's root is not a
            // LinearLayout.
            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.titleView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleView))
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
            // Every bound list gets a layout manager here, before any adapter is attached;
            // LinearLayoutManager defaults to vertical.
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            return PointDirectionsListBinding(view as LinearLayout, titleView, recyclerView)
        }
    }
}

/** BookingTicketDetailsPointDirectionsListModel's binding function: PointDirectionsListBinding.bind. */
object PointDirectionsListBinder : (View) -> PointDirectionsListBinding {
    override fun invoke(view: View): PointDirectionsListBinding = PointDirectionsListBinding.bind(view)
}

/** The point directions list's holder: the item holder whose binding is the list's binding. */
class PointDirectionsListHolder(bindingFactory: (View) -> PointDirectionsListBinding) : ItemHolder(bindingFactory) {

    /**
     * The cast throws ClassCastException if ItemHolder's binding is anything other than this type.
     */
    override val binding: PointDirectionsListBinding
        get() = super.binding as PointDirectionsListBinding
}

/**
 * The rows of the point directions list: each location's address; a click hands the location to
 * [onElementClick] (the controller opens its directions).
 */
class PointDirectionsAdapter(
    private val elements: List<Any>,
    private val onElementClick: ((Any?) -> Unit)?,
) : RecyclerView.Adapter<PointDirectionsAdapter.RowHolder>() {

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = resources.getDimensionPixelSize(R.dimen.space200)
            setPaddingRelative(0, padding, 0, padding)
        })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val element = elements[position]
        // A PointDirections element shows its address. Any other element, or a null address, falls
        // back to toString().
        holder.textView.text = (element as? PointDirections)?.address ?: element.toString()
        // The listener is replaced on every bind, so a recycled row reports its current element;
        // with onElementClick null, a click does nothing.
        holder.textView.setOnClickListener { onElementClick?.invoke(element) }
    }

    override fun getItemCount(): Int = elements.size
}
