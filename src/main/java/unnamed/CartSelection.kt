package unnamed

/**
 * The user's answer to the remove-from-cart prompt: keep the item (CANCEL) or remove it (DELETE).
 * It is sent by its analyticsName.
 */
enum class CartSelection {
    CANCEL,
    DELETE;

    val analyticsName: String
        get() = name.lowercase()
}
