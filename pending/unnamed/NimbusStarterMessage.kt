package unnamed

/**
 * Both fields have no default, so both must be present when decoding.
 */
@Serializable(with = NimbusStarterMessageSerializer::class)
data class NimbusStarterMessage(
  val messageRef: String,
  val text: String,
)
