/*
 * Supplies the fixed missing-privacy-config message each time it is invoked.
 */
package unnamed

internal object MissingPrivacyConfigMessage : () -> String {
    override fun invoke(): String =  "Missing privacy config in remote config"
}
