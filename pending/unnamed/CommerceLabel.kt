package unnamed

/**
 * The commerce label a product card shows (special offer, likely to sell out, or none), as the card
 * data classes carry it (ProductListCardData, BrazeProductData, PdpProductSummaryData,
 * CompareViewData, InDestinationCardData). No file reads a member of it, so the base declares none;
 * the kinds that createMessage/buildCommerceLabel return add what they show.
 */
abstract class CommerceLabel
