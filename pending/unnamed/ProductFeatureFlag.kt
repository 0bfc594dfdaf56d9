package unnamed

/**
 * As a data class, equality covers both fields, so one id with two variants gives two unequal
 * flags.
 */
data class ProductFeatureFlag(val id: String, val variant: com.apollographql.apollo.api.Optional<String?>)
