package unnamed

/**
 * One product of a cart, as CartData lists them; its callers use no members.
 */
interface CartProduct
