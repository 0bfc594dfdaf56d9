/*
 * Packs two unrelated callbacks into one four-argument function picked by variant. Variant 0
 * passes its state and composer to a stored composable lambda, with the stored function as that
 * lambda's first argument. Any other variant looks up a tag in a list, reports it to explore
 * analytics, then calls openTtd filtered to that tag. The receiver and argument fields mean
 * different things in each branch, so each branch casts them itself, and every path returns Unit.
 */
package unnamed

import com.velvizo.android.common.Tag
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ExploreSectionLambda2(
    @JvmField val variant: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (variant) {
            0 -> {
                val content = receiver as ComposableLambda
                val onEvent = argument as Function1<*, *>
                p1 as yb0
                val currentState = p2 as ContentState
                val composer = p3 as Composer
                val force = p4 as Int
                // Only bits 4 to 6 of the incoming int are passed on, so 0x76 becomes 0x70.
                content.invoke(onEvent, currentState, composer, force and 0x70)
            }
            else -> {
                val exploreViewModel = receiver as ExploreViewModel
                val destinationId = argument as String?
                val title = p1 as String
                val items = p2 as List<*>
                val destinationIndex = p3 as Int
                val exploreSectionId = p4 as ExploreSectionId
                val exploreSection = VelvizoUiHelpers.toExploreSection(exploreSectionId)
                if (destinationId != null) {
                    // getOrNull gives null for an index outside the list, such as index 3 of three
                    // items. A missing tag, like a null destination id, makes the call do nothing.
                    val tag = items.getOrNull(destinationIndex) as Tag?
                    if (tag != null) {
                        exploreViewModel.exploreAnalyticsUseCase.trackExploreScreen(
                            exploreSection,
                            SharedHelpers.toItemListTag(
                                tag,
                                exploreSection,
                                destinationIndex
                            )
                        )

                        // Only the tag filter is set, everything else keeps its default
                        val appliedFilters = AppliedFilters(tagIds = listOf(tag.id))

                        exploreViewModel.openTtd(title, TtdId.Destination(destinationId), appliedFilters)
                    }
                }
            }
        }
        return Unit
    }
}
