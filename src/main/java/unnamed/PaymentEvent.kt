package unnamed

/**
 * What PayNowViewModel.postEvent sends on its event flow: the pay-now price states (PriceState:
 * Processing, PriceSuccess, Failed), the chosen payment method (PaymentMethodEvent) and the pay-now
 * sheet's form events (FormEvent2: NavigateToPdp).
 */
interface PaymentEvent
