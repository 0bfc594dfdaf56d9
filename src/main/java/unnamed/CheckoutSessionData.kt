package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * CreateCheckoutSessionForCartMutation's data: the checkout session created from the cart, as its
 * reference (ResponseMapper4 kind 22 reads the data under this name). The session's other fields
 * (timestamps, items) are skipped by its reader, CheckoutSessionRefAdapter. The build's
 * CreateCheckoutSessionData holds a checkout session input instead, so it cannot be this data.
 */
internal data class CheckoutSessionData(
    val createCheckoutSessionForCart: CreateCheckoutSessionForCart,
) : Mutation.Data

/** The created session as the mutation's data adapter names it: its reference. */
internal typealias CreateCheckoutSessionForCart = CreateCheckoutSession

/** Reads the created session's reference (checkoutSessionRef), skipping its other fields. */
internal typealias CreateCheckoutSessionForCartAdapter = CheckoutSessionRefAdapter
