package unnamed

abstract class CheckoutSessionTravellerHolder {

    companion object {
        @JvmField
        val checkoutSessionTraveller: hvc =
            hvc("CheckoutSessionTraveller", emptyList(), emptyList(), emptyList())
    }
}
