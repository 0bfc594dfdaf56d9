/*
 * An action holding an optional location string resource and call-to-action buttons, printed as
 * PickupLater.
 */
package unnamed

import androidx.annotation.StringRes

data class PickupLaterAction(
        @StringRes val locationResId: Int?,
        val ctaList: List<CtaButtonInfo>,
) : AnimationSpecs() {
        override fun toString(): String = "PickupLater(locationResId=$locationResId, ctaList=$ctaList)"
}
