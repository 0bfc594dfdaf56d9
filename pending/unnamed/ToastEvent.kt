package unnamed

/**
 * A toast the analytics events name: each kind (DeletedToastType, RemoveToast, WishlistRemoveItem)
 * is one constant built with its analytics name and its ordinal.
 */
abstract class ToastEvent(val analyticsName: String, val ordinal: Int)
