// Library copy of merged library lambdas (Compose Material3 dropdown menu scale/alpha graphics layer, a Navigation back stack pop, the Salesforce in-app messaging SDK's pre-chat lazy list); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Shared body for three captured lambdas; [kind] picks the one to run:
 * 0 sets a graphics layer, 1 pops a back stack entry, 2 fills the pre-chat lazy list.
 */
internal class PreChatContentLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flag: Boolean,
) : Function1<Any?, Unit> {

    /**
     * Builds the kind 2 variant: items, terms and conditions, actions and field handler fill first
     * to fourth in that order, and flag is passed on to the item and terms content.
     */
    constructor(
        items: List<*>,
        termsAndConditions: TermsAndConditions?,
        actions: PreChatActions,
        fieldHandler: PreChatFieldHandler,
        flag: Boolean,
    ) : this(2, items, termsAndConditions, actions, fieldHandler, flag)

    /**
     * Builds the kind 1 variant; savedState lands in fourth while saveState becomes flag, so the
     * slot order differs from the parameter order.
     */
    constructor(
        entryPoppedRef: Ref.BooleanRef,
        popHandledRef: Ref.BooleanRef,
        navController: qgc,
        saveState: Boolean,
        savedState: ArrayDeque<*>,
    ) : this(1, entryPoppedRef, popHandledRef, navController, savedState, saveState)

    /**
     * Builds the kind 0 variant; animate goes into flag and the four states fill first to fourth
     * as visibility, transformOrigin, scale and alpha.
     */
    constructor(
        animate: Boolean,
        visibility: gcc,
        transformOrigin: ecc,
        scale: g9j,
        alpha: g9j,
    ) : this(0, visibility, transformOrigin, scale, alpha, animate)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit {
        // Every slot is untyped, so each branch casts it back to what its constructor stored; any
        // kind other than 0 or 1 falls to the else branch, which only kind 2 reaches from these
        // constructors.
        when (this.kind) {
            0 -> {
                val visibleState = (this.first as gcc).e
                val originState = this.second as ecc
                val scaleState = this.third as x6i
                val alphaState = this.fourth as x6i
                val layerScope = p1 as ljg
                // When flag is false the scale and alpha states are read as floats; when true,
                // values are fixed by visibility, for example a hidden state gives 0.8 to s and v
                // and 0.0 to b, while a visible one gives 1.0 to all three.
                layerScope.s(
                    if (!this.flag) (scaleState.value as Number).toFloat()
                    else if ((visibleState as gzh).value as Boolean) 1.0f else 0.8f
                )
                layerScope.v(
                    if (!this.flag) (scaleState.value as Number).toFloat()
                    else if ((visibleState as gzh).value as Boolean) 1.0f else 0.8f
                )
                layerScope.b(
                    if (!this.flag) (alphaState.value as Number).toFloat()
                    else if ((visibleState as gzh).value as Boolean) 1.0f else 0.0f
                )
                layerScope.G((originState.value as j8j).a)
                Unit
            }

            1 -> {
                val entryPoppedRef = this.first as Ref.BooleanRef
                val popHandledRef = this.second as Ref.BooleanRef
                val navController = this.third as qgc
                val savedState = this.fourth as ArrayDeque<Any?>
                val entry = p1 as igc
                // Both refs are set to true before o is called, so the caller sees them set even
                // if o throws.
                entryPoppedRef.element = true
                popHandledRef.element = true
                navController.o(entry, this.flag, savedState)
                Unit
            }

            else -> {
                val items = this.first as List<*>
                val termsAndConditions = this.second as TermsAndConditions?
                val actions = this.third as PreChatActions
                val fieldHandler = this.fourth as PreChatFieldHandler
                val lazyListScope = p1 as rra
                val headerContent = bf4(
                    PreChatHeaderLambda(actions, 11),
                    true,
                    1297968205
                )
                // The lazy list is filled in a fixed order: one header entry, then one entry per
                // item, then a terms entry only when termsAndConditions is non-null.
                rra.e(lazyListScope, null, headerContent, 3)
                val size = items.size
                val contentType = ItemContentTypeLambda(
                    items,
                    20
                )
                val flag = this.flag
                val itemContent = bf4(
                    PreChatItemLambda(items, items, fieldHandler, actions, flag),
                    true,
                    2039820996
                )
                // An empty items list gives a size of zero, leaving only the header and, if
                // present, the terms entry.
                lazyListScope.f(
                    size,
                    null,
                    contentType,
                    itemContent
                )
                if (termsAndConditions != null) {
                    val termsContent = bf4(
                        ContentLambda(
                            termsAndConditions,
                            actions,
                            flag,
                            4
                        ),
                        true,
                        438488708
                    )
                    rra.e(lazyListScope, null, termsContent, 3)
                }
                Unit
            }
        }
    }
}
