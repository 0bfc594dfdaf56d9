package unnamed

/**
 * Schema type "ProductRnplPolicy".
 */
abstract class ProductRnplPolicyType {
    companion object {
        /**
         * All four arguments after the name are empty lists.
         */
        @JvmField
        val type: hvc = hvc(
            "ProductRnplPolicy",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
