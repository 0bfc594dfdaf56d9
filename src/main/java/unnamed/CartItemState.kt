package unnamed

/**
 * The cart item dialog's state: ShowCartParams shows the dialog for one cart item; CartItemAction sets the state
 * back when the dialog's cancel or delete is chosen.
 */
abstract class CartItemState
