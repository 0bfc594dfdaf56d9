// Library copy of Braintree's configuration-loader result (ConfigurationLoaderResult.Success: configuration and timing); nothing names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Configuration was fetched successfully
 *
 * @param configuration the fetched configuration
 * @param timing the Timing object. May be null
 */
internal data class ConfigurationSuccess(
    val configuration: PaymentConfig,
    val timing: Timing?
) : ConfigResult2() {
    /**
     * Prints as Success, without the Configuration prefix of the class name.
     */
    override fun toString(): String = "Success(configuration=$configuration, timing=$timing)"
}
