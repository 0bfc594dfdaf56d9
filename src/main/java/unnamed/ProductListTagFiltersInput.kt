/*
 * Four Apollo Optional tag-filter fields, each either present or absent.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class ProductListTagFiltersInput(
    val primaryTagId : Optional<*>,
    val selectedTagIds : Optional<*>,
    val tagForDeepLink : Optional<*>,
    val destinationTags : Optional<*>
)
