package unnamed

/**
 * Type definition for WishlistRefsResult, with no fields, input fields or arguments.
 */
abstract class WishlistRefsResultSchema {
    companion object {
        @JvmField
        val type: ObjectTypeDefinition = run {
            val fields: List<Nothing> = emptyList()
            val inputFields: List<Nothing> = emptyList()
            val args: List<Nothing> = emptyList()
            ObjectTypeDefinition("WishlistRefsResult", fields, inputFields, args)
        }
    }
}
