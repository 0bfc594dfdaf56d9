package unnamed

/** What follows a wallet-pass step, such as moving on to the cart-add confirmation. */
sealed class WalletPassResult
