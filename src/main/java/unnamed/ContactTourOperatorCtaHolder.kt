package unnamed

import android.view.View
import com.airbnb.epoxy.GeneratedModel

/** ContactTourOperatorCtaView's holder: the item holder whose binding is the CTA button's binding. */
class ContactTourOperatorCtaHolder(bindingFactory: (View) -> ItemContactTourOperatorCtaBinding) : ItemHolder(bindingFactory) {

    override val binding: ItemContactTourOperatorCtaBinding
        get() = super.binding as ItemContactTourOperatorCtaBinding
}

/** ContactTourOperatorCtaView's generated-model supertype. */
typealias ContactTourOperatorCtaViewBuilder = GeneratedModel<ContactTourOperatorCtaHolder>
