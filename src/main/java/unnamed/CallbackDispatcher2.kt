package unnamed

import com.velvizo.android.braze.ui.ContentCardAction

/**
 * This is one callback that dispatches on callbackId. The types of bodyType, enclosingFile and
 * argument depend on the branch, and a mismatch throws ClassCastException.
 */
class CallbackDispatcher2(
    val callbackId: Int,
    val bodyType: Any?,
    val enclosingFile: Any?,
) : Function1<Any?, Any?> {

    // The two sets are not kept; only the type name is needed by branch 2.
    constructor(sourceTypes: Set<*>, targetTypes: Set<*>, typeList: List<*>, typeName: String) :
        this(2, typeList, typeName)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (callbackId) {
            24 -> { val contentCard = bodyType as ContentCard; val onProductClick = enclosingFile as Function1<ContentCardAction, Any?>
                val productCode = argument as String
                // The click is logged before the product action is dispatched.
                contentCard.logClick.invoke(); onProductClick.invoke(ContentCardAction.Product(productCode))
                Unit }
            // The other kinds are in CallbackDispatcher2Pending.kt (invokePending); nothing in the build constructs them yet.
            else -> error("kind $callbackId is in CallbackDispatcher2Pending.kt")
        }
    }
}
