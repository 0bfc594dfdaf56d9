package unnamed

import com.apollographql.apollo.api.CompiledType

/**
 * The product selections' wrapper for a single-object field's type (reviewSummary, itinerary): the
 * type as it is, nullable, as the product models read those fields.
 */
object ListFieldFactory {
    fun create(type: CompiledType): CompiledType = type
}
