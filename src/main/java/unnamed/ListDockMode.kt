package unnamed

/**
 * Where the things-to-do list sits over the map: fully expanded, at the centre anchor, docked at
 * the bottom, or hidden. The order is the anchor order of the expand/collapse animation
 * (ExpandCollapseAnimationLambda) and of the switch map in FilterSwitchMap.
 */
enum class ListDockMode {
    ExpandList,
    CenterList,
    DockList,
    HideList
}
