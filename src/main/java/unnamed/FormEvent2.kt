package unnamed

/** Base of the pay-now sheet's form events (NavigateToPdp). */
abstract class FormEvent2 : PaymentEvent
