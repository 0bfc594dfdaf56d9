package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType

/** The ProductMultiDayTourItineraryAttributes fields (duration, days, numberOfDays, startPoint, endPoint): ItinerarySelections.root. */
typealias MultiDayTourItinerarySelections = ItinerarySelections

/**
 * The ProductSingleDayTourItineraryAttributes fields (duration, startPoint, pointsOfInterest,
 * endPoint): RouteSelections.routeSelections.
 */
object SingleDayTourItinerarySelections {
    val root: List<CompiledSelection> get() = RouteSelections.routeSelections
}

/** ItineraryQuerySelections' name for the ProductItinerary type (ProductItinerarySchema). */
object ProductItineraryType {
    val type: ObjectType get() = ProductItinerarySchema.productItinerary
}

/** ItineraryQuerySelections' name for the product's itinerary(featureFlags:) argument (PdpProductSelections.featureFlagsArgument). */
object ProductType {
    val itineraryArgumentDefinition: CompiledArgumentDefinition get() = PdpProductSelections.featureFlagsArgument
    /** ProductListSelections' name for the Product type. */
    val type: ObjectType get() = ProductTypeHolder.productType
}
