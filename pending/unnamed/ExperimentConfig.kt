package unnamed

/** A deep link config's experiment: its name and the variant the link requires. */
data class ExperimentConfig(
    val name: String,
    val variant: Variant,
)
