/*
 * Carries what a cart item card needs to display and react to: text, traveller counts, image,
 * price, features and three callbacks. It also holds two values that are the same for every
 * instance, for the traveller plural text and the fallback image. Equality, hashing and text form
 * are written out by hand over all sixteen constructor values and both of those values. A new
 * property takes part in none of them unless it is added to all three methods.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.mobile.android.R

class CartItemCardData(
    val index: Int,
    val title: String,
    val date: String,
    val time: String?,
    val nrOfTravellers: Int,
    val paxMix: ArrayList<AgeBandTypeCount>,
    val cardImageSource: UrlImageSource?,
    val amount: Money?,
    val productFeatures: List<ProductFeature>,
    val onDeleteClick: () -> Unit = {},
    val onCardClick: () -> Unit,
    val trackItem: () -> Unit,
    val isAvailable: Boolean,
    val isRnpl: Boolean? = null,
    val cancellationPolicy: String? = null,
    val productId: String? = null
) {
        // This plural resource id is the same for every instance, so comparing and hashing it
        // never changes the outcome between two cards.
        val travellerInfoTextId = R.plurals.velvizo_cart_lbl_travellers
        val fallbackImage = ImageFallback.GENERIC_LARGE
        // Identity returns true at once. Otherwise the callbacks are compared by their own equals,
        // so two cards with identical data but different callback objects may be unequal.
        override fun equals(other: Any?): Boolean {
            return if (this !== other) {
                other is CartItemCardData && index == other.index && title == other.title && date == other.date && time == other.time && nrOfTravellers == other.nrOfTravellers && travellerInfoTextId == other.travellerInfoTextId && paxMix == other.paxMix && cardImageSource == other.cardImageSource && fallbackImage == other.fallbackImage && amount == other.amount && productFeatures == other.productFeatures && onDeleteClick == other.onDeleteClick && onCardClick == other.onCardClick && trackItem == other.trackItem && isAvailable == other.isAvailable && isRnpl == other.isRnpl && cancellationPolicy == other.cancellationPolicy && productId == other.productId
            } else {
                true
            }
        }

        // Nullable values add 0. Each Boolean adds its JVM hash after the running total is
        // multiplied by 31: for example, isAvailable adds 1231 when true and 1237 when false.
        override fun hashCode(): Int {
            var result = index
            result = 31 * result + title.hashCode()
            result = 31 * result + date.hashCode()
            result = 31 * result + (time?.hashCode() ?: 0)
            result = 31 * result + nrOfTravellers
            result = 31 * result + travellerInfoTextId
            result = 31 * result + paxMix.hashCode()
            result = 31 * result + (cardImageSource?.hashCode() ?: 0)
            result = 31 * result + fallbackImage.hashCode()
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + productFeatures.hashCode()
            result = 31 * result + onDeleteClick.hashCode()
            result = 31 * result + onCardClick.hashCode()
            result = 31 * result + trackItem.hashCode()
            result = 31 * result + isAvailable.hashCode()
            result = 31 * result + (isRnpl?.hashCode() ?: 0)
            result = 31 * result + (cancellationPolicy?.hashCode() ?: 0)
            result = 31 * result + (productId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CartItemCardData(index=$index, title=$title, date=$date, time=$time, nrOfTravellers=$nrOfTravellers, travellerInfoTextId=$travellerInfoTextId, paxMix=$paxMix, cardImageSource=$cardImageSource, fallbackImage=$fallbackImage, amount=$amount, productFeatures=$productFeatures, onDeleteClick=$onDeleteClick, onCardClick=$onCardClick, trackItem=$trackItem, isAvailable=$isAvailable, isRnpl=$isRnpl, cancellationPolicy=$cancellationPolicy, productId=$productId)"
        }
}
