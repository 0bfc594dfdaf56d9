package unnamed

/** Binding 145: a list of items that its readers fill; it starts empty. */
class ItemListHolder {
    var items: List<Any> = emptyList()
}
