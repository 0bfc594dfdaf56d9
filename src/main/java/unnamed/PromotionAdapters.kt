package unnamed

/**
 * Input adapters of the checkout promotion context. MultiTypeAdapter3 kind 4 writes
 * CreateCheckoutSessionFromCartInput.promotionContext (a CheckoutPromotionContext) through
 * PROMOTION_CONTEXT: that writer is ErrorDefinition's kind 3 (platformIdentifier, platform and
 * awinLinkId, each only when present).
 */
object PromotionAdapters {
    @JvmField
    val PROMOTION_CONTEXT: ErrorDefinition = ErrorDefinition.ENTRY_3
}
