package unnamed

/**
 * One entry of the extra charges summary's items: { __typename ... on ExtraChargeItem {
 * ...ExtraChargeItemAttributes } }. The inline fragment is always read (PriceBreakdownAdapter2
 * reads it with TypenamedReader), so onExtraChargeItem is never null.
 */
data class ExtraChargesSummaryItems(
    val __typename: String,
    val onExtraChargeItem: OnExtraChargeItem,
)
