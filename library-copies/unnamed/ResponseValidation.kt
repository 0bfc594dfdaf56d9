// Library copy of Ktor DefaultResponseValidation's ValidateMark key and logger; nothing in the app names them, out of the build: the build uses the library itself.
package unnamed

/**
 * Marker key typed Unit, so only the attribute's presence carries meaning.
 */
public val validateMarkKey: AttributeKey<Unit> = AttributeKey("ValidateMark")

public val logger: Logger = createLogger("io.ktor.client.plugins.DefaultResponseValidation")
