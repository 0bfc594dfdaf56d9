package paxmix

import android.view.View
import com.velvizo.android.availabilityold.ui.paxmix.PaxMixView

/**
 * The pax mix view's two buttons: kind 0 (paxMixEditButton, in the flow of counters) applies the
 * counts the view holds; kind 1 (paxMixDoneButton, beside the summary) asks to edit them again.
 */
class PaxMixClickListener(private val target: PaxMixView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> target.listener?.onPaxMixApplied(target.paxItems.toList())
            else -> target.listener?.onPaxMixEditClicked()
        }
    }
}
