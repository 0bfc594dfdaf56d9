package unnamed

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup

/**
 * The expandableContainer group (BookingTicketsEpoxyController): Epoxy's model group, which lays out
 * the models its block adds inside the layout the block names (a vertical LinearLayout). It is no
 * ModelCollector, so the controller's own members stay callable inside its block.
 */
class ExpandableContainerModel : EpoxyModelGroup() {
    fun add(model: EpoxyModel<*>) = addModel(model)
}
