package unnamed

data class PrimaryLocation4(val __typename: String, val productLocationFragment: ProductLocation2) {
    /**
     * The printed name is PrimaryLocation, without the class's 4 suffix.
     */
    override fun toString(): String =
        "PrimaryLocation(__typename=" + __typename + ", productLocationFragment=" + productLocationFragment + ")"
}
