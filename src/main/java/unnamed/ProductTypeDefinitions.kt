package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The schema types that the recentlyViewedProducts query's selections (ProductQuerySelections4) name:
 * the RecentlyViewed object and the definition of its products field's limit argument.
 */
object ProductTypeDefinitions {
    val recentlyViewedType: ObjectType = ObjectType.Builder("RecentlyViewed").build()
    val definitionType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("limit").build()
}
