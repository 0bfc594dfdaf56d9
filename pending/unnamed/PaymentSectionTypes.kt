package unnamed

import kotlinx.collections.immutable.PersistentList

/*
 * The types PaymentSection names for its items and rewards banner. Its builder
 * (ComposeBookingDetailsViewModel) passes persistentListOf(DetailsItem(...)) and a CreditsBanner;
 * the items are stored as the immutable list the other booking sections hold (OverviewItemList).
 */
typealias PersistentSectionItems = PersistentList<*>
typealias SectionItems = OverviewItemList<*>
typealias RewardsSectionData = CreditsBanner
