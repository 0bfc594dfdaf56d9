package unnamed

object RnplAmendmentConstants {
    /**
     * JvmStatic gives Java callers a static getter; the definition holds three empty lists.
     */
    @JvmStatic
    val rnplAmendment = ObjectTypeDefinition("RnplAmendment", listOf(), listOf(), listOf())
}
