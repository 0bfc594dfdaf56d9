package unnamed

/** Builds the share intents of the share use case; the kind says which. */
class ShareIntentBuilder(
    val kind: Int,
)
