package unnamed

/**
 * The content type of the item at an index of [items], handed to LazyListScope.items beside the item
 * content (ListLambda builds one per list mode). None of these lists gives its items a content type,
 * so each is null, Compose's own default for `items(...)`.
 */
class ListIndexLambda(val items: List<Any?>, val mode: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
