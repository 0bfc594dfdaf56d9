package unnamed

/** A one-shot event of the cart screen (CartViewModel.events). */
interface CartEvent
