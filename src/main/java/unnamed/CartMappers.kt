/*
 * Converts cart attribute types, which use GQL enums, into the Cart, CartItem and related DTOs.
 * toCart maps every item through toCartItem, then maps the last item a second time and attaches
 * its affinity recommendations. It also rebuilds the cart total as CartPricing, copying each
 * amount and currency code into Money. toCartItem translates the enums, drops pax entries with an
 * unknown age band and passes a null policy type for unknown cancellation types. It hands the
 * product photo, location, itinerary and pricing info to other mappers.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.TourOption
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.cart.CartPricing
import com.velvizo.android.viatorql.dtos.cart.PaxMix
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import com.velvizo.android.viatorql.dtos.cart.Price
import com.velvizo.android.viatorql.dtos.cart.Product
import com.velvizo.android.viatorql.dtos.pdp.ProductFeature

// --- Data Mappers ---

public fun CartAttributes.toCart(): Cart {
    // Only the last item gets recommendation products; the entries in items keep the empty list
    // that toCartItem sets. A null lastItem leaves the cart's lastItem null.
    val lastCartItem = this.lastItem?.let {
        val item = it.cartItemAttributes.toCartItem()
        // Recommendations that affinityRecommendationProduct maps to null are dropped, so three
        // inputs with one null give two products.
        val recommendations = it.affinityRecommendations.mapNotNull { rec ->
            affinityRecommendationProduct(rec)
        }
        // copy replaces only the empty recommendationProducts list from toCartItem and keeps every
        // other field.
        item.copy(recommendationProducts = recommendations)
    }

    return Cart(
        cartRef = this.cartRef,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        items = this.items.map { it.cartItemAttributes.toCartItem() },
        lastItem = lastCartItem,
        pricing = this.pricing?.let {
            // Pricing is null only when the source pricing is null; a missing totalPrice still
            // yields CartPricing, with null prices and both flags false.
            CartPricing(
                retailPrice = it.totalPrice?.retailPrice?.let { money ->
                    Money(money.amount, money.currency.currencyCode)
                },
                discountedPrice = it.totalPrice?.discountedPrice?.let { money ->
                    Money(money.amount, money.currency.currencyCode)
                },
                isDiscounted = it.totalPrice?.isDiscounted ?: false,
                hasSpecialOffer = it.totalPrice?.hasSpecialOffer ?: false
            )
        }
    )
}

public fun CartItemAttributes.toCartItem(): CartItem {
    return CartItem(
        cartItemRef = this.cartItemRef,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        travelDate = this.travelDate,
        startTime = this.startTime,
        paxMix = this.paxMix.mapNotNull {
            // Each GQL age band maps to the CheckoutAgeBand of the same name, and UNKNOWN__ maps
            // to null. mapNotNull then drops that entry, so two adults plus one unknown band give
            // a single PaxMix.
            val ageBand = when (it.ageBand) {
                AgeBandGQL.INFANT -> CheckoutAgeBand.INFANT
                AgeBandGQL.CHILD -> CheckoutAgeBand.CHILD
                AgeBandGQL.YOUTH -> CheckoutAgeBand.YOUTH
                AgeBandGQL.ADULT -> CheckoutAgeBand.ADULT
                AgeBandGQL.SENIOR -> CheckoutAgeBand.SENIOR
                AgeBandGQL.UNKNOWN__ -> null
            }
            ageBand?.let { band -> PaxMix(band, it.count) }
        },
        product = this.product?.let {
            // Most product fields come from the base attributes. productFeatures falls back to an
            // empty list when absent, and primaryLocation stays null when there is no location.
            val base = it.baseProductAttributesWithoutUserData
            Product(
                productCode = base.productCode,
                productFeatures = it.productFeatures?.map { f ->
                    ProductFeature(
                        f.productFeatureFragment.featureType.toFeatureType(),
                        f.productFeatureFragment.featureText,
                        f.productFeatureFragment.secondaryText
                    )
                } ?: emptyList(),
                pricingInfo = base.pricingInfo?.let { p -> p.pricingInfoAttributes.toPricingInfo() },
                defaultPhoto = PhotoMapper.toPhoto(base.defaultPhoto.photoAttributes).sizes,
                title = base.title.text,
                primaryLocation = base.primaryLocation?.productLocationAttributes?.let(BookingMappers::toProductLocation),
                likelyToSellOut = base.likelyToSellOut,
                itinerary = ItineraryDurationMapper.toItineraryDuration(base.itinerary.itineraryDurationAttributes)
            )
        },
        pricing = this.pricing?.let { price ->
            Price(
                available = price.available,
                price = price.price?.let {
                    // Unlike the cart total, isDiscounted and hasSpecialOffer are copied as they
                    // are, with no false default.
                    CartPricing(
                        retailPrice = it.retailPrice?.let { money ->
                            Money(money.amount, money.currency.currencyCode)
                        },
                        discountedPrice = it.discountedPrice?.let { money ->
                            Money(money.amount, money.currency.currencyCode)
                        },
                        isDiscounted = it.isDiscounted,
                        hasSpecialOffer = it.hasSpecialOffer
                    )
                }
            )
        },
        tourOption = this.tourOption?.let { tour ->
            TourOption(
                productCode = tour.tourOptionAttributes.productCode,
                tourGradeCode = tour.tourOptionAttributes.tourGradeCode,
                title = tour.tourOptionAttributes.title,
                description = null
            )
        },
        recommendationProducts = emptyList(),
        rnplPolicy = this.rnplPolicy?.text,
        cancellationPolicy = this.cancellationPolicy?.toProductCancellationPolicy {
            // UNKNOWN__ gives a null type, and each other value maps to the CancellationPolicyType
            // of the same name.
            when (it.type) {
                CancellationPolicyTypeGQL.FREE_CANCELLATION -> CancellationPolicyType.FREE_CANCELLATION
                CancellationPolicyTypeGQL.NON_REFUNDABLE -> CancellationPolicyType.NON_REFUNDABLE
                CancellationPolicyTypeGQL.PARTIALLY_REFUNDABLE -> CancellationPolicyType.PARTIALLY_REFUNDABLE
                CancellationPolicyTypeGQL.UNKNOWN__ -> null
            }
        }
    )
}
