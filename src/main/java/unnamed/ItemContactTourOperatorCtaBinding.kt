package unnamed

import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import androidx.viewbinding.ViewBinding

/**
 * The view binding of res/layout/item_contact_tour_operator_cta.xml (a single VtrButton), written by
 * hand: ContactCtaBinder builds it from the inflated button, ContactTourOperatorCtaView binds `button`.
 */
class ItemContactTourOperatorCtaBinding(
    val button: VtrButton,
) : ViewBinding {

    override fun getRoot(): VtrButton = button
}
