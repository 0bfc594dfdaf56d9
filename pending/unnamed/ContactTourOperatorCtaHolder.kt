package unnamed

import android.view.View

/** ContactTourOperatorCtaView's holder: the item holder whose binding is the CTA button's binding. */
class ContactTourOperatorCtaHolder(bindingFactory: (View) -> ItemContactTourOperatorCtaBinding) : ItemHolder(bindingFactory) {

    override val binding: ItemContactTourOperatorCtaBinding
        get() = super.binding as ItemContactTourOperatorCtaBinding
}
