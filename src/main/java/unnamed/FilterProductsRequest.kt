/*
 * Immutable parameters for a product filter request: entity, destination, optional category and
 * group, provider, extra filters, which result sections to include, and pagination.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.Provider

data class FilterProductsRequest(
    val entity: Descriptors,
    val destinationId: String,
    val categoryId: String? = null,
    val groupId:String? = null,
    val provider: Provider,
    val optionalFilters: List<TicketFilter>,
    val includeProducts: Boolean,
    val includeFilters: Boolean,
    val includeMarketing: Boolean,
    val includeDebugInfo: Boolean = false,
    val includeAttractionShelf: Boolean = false,
    val pagination: Pagination,
)
