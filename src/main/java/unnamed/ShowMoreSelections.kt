package unnamed

import com.apollographql.apollo.api.CompiledSelection

/** The explore feed's name for the ExploreShowMoreAttributes fragment's fields (ShowMoreFragmentSelections). */
object ShowMoreSelections {
    val root: List<CompiledSelection> get() = ShowMoreFragmentSelections.selections
}
