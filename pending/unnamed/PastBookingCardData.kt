/*
 * Holds the values for one past-booking card, including its click handlers, and passes bookingId
 * to BaseCardData. Both hashing and printing include a fixed isCancelledBooking of false in its
 * field position.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

public data class PastBookingCardData(
	public val index: Int,
	public val bookingId: String,
	public val bookingTitle: String,
	public val bookingDate: String,
	public val bookingTime: String,
	public val ctaText: UiText.StringResource,
	public val isRefundComplete: Boolean,
	public val showReviewButton: Boolean,
	public val cardImageSource: DynamicTextSource,
	public val onCardClick: () -> kotlin.Unit,
	public val onReviewClicked: BranchingLambda
):
	BaseCardData(bookingId) {
	/**
	 * Folds each field into the running value with a multiplier of 31, in declaration order, so
	 * cards with equal fields get equal hashes. For example, after index 0 and a bookingId hash h,
	 * the value is 31*0 + h = h.
	 */
	override fun hashCode(): Int {
		var result = index.hashCode()
		result = 31 * result + bookingId.hashCode()
		result = 31 * result + bookingTitle.hashCode()
		result = 31 * result + bookingDate.hashCode()
		result = 31 * result + bookingTime.hashCode()
		result = 31 * result + ctaText.hashCode()
		// isCancelledBooking is always false
		result = 31 * result + false.hashCode()
		result = 31 * result + isRefundComplete.hashCode()
		result = 31 * result + showReviewButton.hashCode()
		result = 31 * result + cardImageSource.hashCode()
		result = 31 * result + onCardClick.hashCode()
		result = 31 * result + onReviewClicked.hashCode()
		return result
	}

	override fun toString(): String {
		return "PastBookingCardData(index=$index, bookingId=$bookingId, bookingTitle=$bookingTitle, bookingDate=$bookingDate, bookingTime=$bookingTime, ctaText=$ctaText, isCancelledBooking=false, isRefundComplete=$isRefundComplete, showReviewButton=$showReviewButton, cardImageSource=$cardImageSource, onCardClick=$onCardClick, onReviewClicked=$onReviewClicked)"
	}
}
