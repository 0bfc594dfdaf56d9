/*
 * Turns a root View into an ItemCtaListCardBinding; a view that is not a VtrCtaListCard throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import com.velvizo.android.uicomponents.elements.card.VtrCtaListCard

object CtaListCardBinderReference : (View) -> ItemCtaListCardBinding {
  override fun invoke(p1: View): ItemCtaListCardBinding {
    if (p1 == null) {
      throw NullPointerException("rootView")
    }
    return ItemCtaListCardBinding(p1 as VtrCtaListCard)
  }
}
