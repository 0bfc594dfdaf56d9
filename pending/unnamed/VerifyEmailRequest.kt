package unnamed

@Serializable2
data class VerifyEmailRequest(
    val identifier: String,
    val continueUri: String
) {
    /**
     * The one-argument form fills continueUri with a fixed default address.
     */
    constructor(identifier: String) : this(identifier, "https://travel.example")
}
