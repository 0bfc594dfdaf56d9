package unnamed

import com.apollographql.apollo.api.CompiledSelection

/** The TourOption fragment's selections under the name TourQueryFields and CartItemSelections2 use; TourOptionFields holds them. */
typealias TourOptionSelections = TourOptionFields

/** The cart selections' names for the TourOption type and its fields. */
typealias TourOptionType = TourOptionFields

val TourOptionFields.Companion.tourOptionFields: List<CompiledSelection>
    get() = selections
