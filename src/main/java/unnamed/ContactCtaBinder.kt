/*
 * Wraps an inflated view, cast to VtrButton and failing otherwise, in its contact CTA binding.
 */
package unnamed

import android.view.View
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton

object ContactCtaBinder : (View) -> ItemContactTourOperatorCtaBinding {
    override fun invoke(view: View): ItemContactTourOperatorCtaBinding = ItemContactTourOperatorCtaBinding(view as VtrButton)
}
