package unnamed

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import kotlinx.serialization.Serializable

/**
 * Serializable, so ExploreSectionId and DiscoveryProductCardUiState need serializers too. title
 * may be null.
 */
@Serializable(with = ProductShelfSerializer::class)
data class ProductShelf(
    val sectionId: ExploreSectionId,
    val title: String?,
    val products: List<DiscoveryProductCardUiState>
)
