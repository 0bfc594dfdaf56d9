package unnamed

/**
 * onNimbusTextMessage may be null, while __typename is always present.
 */
data class Content(val __typename: String, val onNimbusTextMessage: OnNimbusTextMessage?)
