package unnamed

/**
 * Marker key typed Unit, so only the attribute's presence carries meaning.
 */
public val validateMarkKey: AttributeKey<Unit> = AttributeKey("ValidateMark")

public val logger: Logger = createLogger("io.ktor.client.plugins.DefaultResponseValidation")
