package unnamed

/**
 * A remembered click callback: calls the captured [action], with the captured item when the
 * caller gave one (a list row's click hands its row's item on). The kind tells the call sites
 * apart (0: the update screen's button; 4, 6: a currency and a destination row; 10, 11: the
 * device-id screen's reset and copy-to-clipboard buttons).
 */
class ClickLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val action: Function<*>,
    @JvmField val item: Any?,
    private val hasItem: Boolean,
) : () -> Unit {

    constructor(kind: Int, action: Function0<*>) : this(kind, action, null, false)

    constructor(kind: Int, action: Function1<*, *>, item: Any?) : this(kind, action, item, true)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (hasItem) {
            (action as (Any?) -> Any?).invoke(item)
        } else {
            (action as () -> Any?).invoke()
        }
    }
}
