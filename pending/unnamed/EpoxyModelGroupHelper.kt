package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewStub
import com.airbnb.epoxy.e
import com.velvizo.mobile.android.R
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the child views of a model group and releases their view holders to the shared pool.
 */
class EpoxyModelGroupHelper(
    val modelGroupParent: ViewParent,
) : g47() {
    lateinit var childContainer: ViewGroup
    lateinit var viewStubs: List<ChildViewRemover>
    var stubHolder: ViewStubHolder? = null

    val models = ArrayList<e>(4)
    val recycler: RecyclerView.RecycledViewPool = findRecycledViewPool(modelGroupParent)

    /**
     * The layout must be a ViewGroup; a child with the epoxy_model_group_child_container id is used
     * as the container when present.
     */
    override fun a(itemView: View) {
        check(itemView is ViewGroup) {
            "The layout provided to EpoxyModelGroup must be a ViewGroup"
        }

        // This cast cannot fail because the check above already holds.
        val container = itemView as ViewGroup

        val containerResolved = container.findViewById<View?>(R.id.epoxy_model_group_child_container) as? ViewGroup
        childContainer = containerResolved ?: container

        // A non-empty container must contain view stubs
        viewStubs =
            if (childContainer.childCount == 0) {
                emptyList()
            } else {
                ArrayList<ChildViewRemover>(4).also { collectViewStubs(childContainer, it) }.apply {
                    check(isNotEmpty()) { "No view stubs found. If viewgroup is not empty it must contain ViewStubs." }
                }
            }
    }

    /**
     * Removes the model view at the given position, restoring its view stub if there is one,
     * and releases its view holder to the pool.
     */
    fun removeModel(i: Int) {
        // With stubs, i indexes viewStubs; without them, i indexes the container's direct
        // children. In both cases models must be kept in the same order.
        if (!viewStubs.isEmpty()) {
            val viewRemover = viewStubs[i]

            viewRemover.removeChildAtPosition()
            // Puts the original stub back at its recorded index in its own parent.
            viewRemover.parent.addView(viewRemover.stub, viewRemover.position)
        } else {
            childContainer.removeViewAt(i)
        }
        val m = models.removeAt(i)

        m.d()
        recycler.release(m)
    }

    companion object {
        val helperInstance = HelperFactory()

        /**
         * Recursively collects the view stubs together with their parent and index.
         */
        fun collectViewStubs(
            viewGroup: ViewGroup,
            viewStubs: ArrayList<ChildViewRemover>,
        ) {
            // Stubs are collected depth-first, in layout order. The recorded index is the stub's
            // position within its immediate parent, not within the top container.
            for (i in 0..<viewGroup.childCount) {
                val currentChild = viewGroup.getChildAt(i)
                if (currentChild is ViewGroup) {
                    collectViewStubs(currentChild, viewStubs)
                } else if (currentChild is ViewStub) {
                    viewStubs += ChildViewRemover(viewGroup, currentChild, i)
                }
            }
        }
    }
}
