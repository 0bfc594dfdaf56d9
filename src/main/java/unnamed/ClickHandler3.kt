package unnamed

import android.view.View
import com.velvizo.android.maps.ui.models.PointDirections

/**
 * One click listener shared by several views: [kind] picks the cast of [target] and [argument] and
 * the action (kind 5: a redemption point row hands its point to its model's onClick).
 */
class ClickHandler3(
    private val kind: Int,
    private val target: Any,
    private val argument: Any?,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            5 -> (target as RedemptionLocationPointModel).onClick?.invoke(argument as PointDirections)
            // ObserverDispatcher's kind 15 is not written: its screen is not in the build.
            else -> throw IllegalStateException("ClickHandler3 kind $kind is not written")
        }
    }
}
