package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/** The ExploreBannerAttributes fragment's fields (`id title content cta`): BannerSelections. */
typealias ExploreBannerSelections = BannerSelections

/** The ExploreProductShelfAttributes fragment's fields (`title products showMore`): ExploreSelections.selections. */
typealias ExploreProductShelfSelections = ExploreSelections

/** The ExploreDisclaimerShelfAttributes fragment's fields (`id disclaimerTarget`), as ExploreDisclaimerShelfAttributes holds them. */
object ExploreDisclaimerShelfSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", ShelfType.type.notNull()).build(),
        CompiledField.Builder("disclaimerTarget", DisclaimerTarget.type).build()
    )
}

/** ExploreShelfFields' name for the ExploreShelf type of a booking's shelves (ExploreShelfSchema.shelf). */
object ShelvesObjectType {
    val type: ObjectType get() = ExploreShelfSchema.shelf
}

/** A booking's shelves(deviceLocation:) argument, as ExploreShelfFields names it (DEVICE_LOCATION_FIELD). */
val BookingItemResultSchema.deviceLocation: CompiledArgumentDefinition
    get() = DEVICE_LOCATION_FIELD

/** A booking's shelves(featureFlags:) argument, as ExploreShelfFields names it (SHOW_IN_PROGRESS_AS_COMPLETE_FIELD, "featureFlags"). */
val BookingItemResultSchema.featureFlags: CompiledArgumentDefinition
    get() = SHOW_IN_PROGRESS_AS_COMPLETE_FIELD
