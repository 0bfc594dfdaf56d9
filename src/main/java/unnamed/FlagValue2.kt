package unnamed

/**
 * A tracking mutation's { successful } result; null when the server does not say.
 */
data class FlagValue2(val successful: Boolean?)
