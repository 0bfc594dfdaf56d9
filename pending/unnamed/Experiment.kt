package unnamed

@Serializable(with = ExperimentSerializer::class)
data class Experiment(val key: String, val variant: Variant,
                      val unallocatedReason: UnallocatedReason? = null) {
    /**
     * True for every variant other than Control, not only VariantA.
     */
    val isNotControl get() = variant != Variant.Control
    val isVariantA get() = variant == Variant.VariantA
}
