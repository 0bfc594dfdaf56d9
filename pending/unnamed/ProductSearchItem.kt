package unnamed

/**
 * Built once at file load, with only the name non-empty and three empty lists.
 */
val productSearchItemType: hvc =
    hvc(
        "ProductSearchItem",
        emptyList(),
        emptyList(),
        emptyList(),
    )
