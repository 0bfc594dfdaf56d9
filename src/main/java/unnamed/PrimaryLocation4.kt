/*
 * Holds an object's __typename next to its ProductLocationFragment, and toString prints it under
 * the name PrimaryLocation.
 */
package unnamed

data class PrimaryLocation4(val __typename: String, val productLocationFragment: ProductLocationFragment) {
    override fun toString(): String =
        "PrimaryLocation(__typename=" + __typename + ", productLocationFragment=" + productLocationFragment + ")"
}
