package unnamed

/**
 * The repository behind TaggedDelegate's checkout-session role (type 16). No caller in the tree
 * reads a member of it, so it declares none.
 */
class CreateCheckoutSessionFromCartRepository
