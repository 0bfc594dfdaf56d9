package unnamed

import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId

/**
 * One shelf of the explore screen's shelf list (ExploreShelvesUiData.shelfListData). The section
 * id is what the screen reads: a location prompt's shelf is removed from the list by its id
 * (ExploreSectionLambda).
 */
interface ShelfListUiData {
    val id: ExploreSectionId
}
