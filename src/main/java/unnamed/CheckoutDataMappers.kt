package unnamed

import com.velvizo.android.checkoutwebview.ui.CheckoutData

/**
 * The checkout's product as the analytics item that AvailabilityViewModel's checkout events carry,
 * with the same fields as the checkout screen's own product (CheckoutTrackingViewModel): the tour
 * date and passenger counts from the pax mix.
 */
fun CheckoutData.toProduct(): Product15 = Product15(
    id = productCode,
    title = productTitle ?: "",
    geoName = productLocation?.city,
    country = productLocation?.country,
    price = amount,
    currency = currency,
    itemListName = null,
    tourStartDate = DateFormats.dateFormatter.format(date),
    passengerCount = totalPassengers.toLong(),
    infantCount = infantCount,
    childCount = childrenCount,
    adultCount = adultCount,
)
