package unnamed

/** A tag naming one part of a cart item (CartItemUnavailableLabel's "cart_item_lbl_unavailable" is one). */
abstract class CartItemLabel(val label: String)
