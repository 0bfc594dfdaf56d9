package unnamed

/**
 * What the pay-now screen shows: the booking price while its payment details load (LoadingPrice)
 * and while a payment is processed (Processing).
 */
abstract class PriceState : PaymentEvent {
    abstract val price: String
}
