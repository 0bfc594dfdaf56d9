/*
 * Payment-info section of a booking screen, holding a title, its items and optional rewards and
 * next-best-action data. Equality, hashing and toString all work by value across these fields.
 * trackingSection is fixed to PAYMENT_INFO for every instance, so it never makes two sections
 * differ.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

class PaymentSection(
	val title: UiText.StringResource,
	items: PersistentSectionItems,
	val rewardsSectionData: RewardsSectionData?,
	override val nextBestActionData: NextBestActionBannerData?,
) : BookingSectionItem() {
	/**
	 * Stored under the wider SectionItems type, although the constructor takes
	 * PersistentSectionItems.
	 */
	val items: SectionItems = items
	override val trackingSection: TrackingSection = TrackingSection.PAYMENT_INFO

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PaymentSection) return false
		return title == other.title && items == other.items && rewardsSectionData == other.rewardsSectionData &&
			nextBestActionData == other.nextBestActionData && trackingSection == other.trackingSection
	}

	override fun hashCode(): Int {
		var result = title.hashCode()
		result = result * 31 + items.hashCode()
		// Null optional fields hash as 0.
		result = result * 31 + (rewardsSectionData?.hashCode() ?: 0)
		result = result * 31 + (nextBestActionData?.hashCode() ?: 0)
		result = result * 31 + trackingSection.hashCode()
		return result
	}

	override fun toString(): String {
		return "Payment(title=$title, items=$items, rewardsSectionData=$rewardsSectionData, " +
			"nextBestActionData=$nextBestActionData, trackingSection=$trackingSection)"
	}
}
