package unnamed

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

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
     * Kind 2: items go first, terms second, actions third, field handler fourth.
     */
    constructor(
        items: List<*>,
        termsAndConditions: TermsAndConditions?,
        actions: PreChatActions,
        fieldHandler: PreChatFieldHandler,
        flag: Boolean,
    ) : this(2, items, termsAndConditions, actions, fieldHandler, flag)

    /**
     * Kind 1: saveState lands in flag and savedState in the fourth slot, the reverse of the
     * argument order.
     */
    constructor(
        entryPoppedRef: Ref.BooleanRef,
        popHandledRef: Ref.BooleanRef,
        navController: qgc,
        saveState: Boolean,
        savedState: ArrayDeque<*>,
    ) : this(1, entryPoppedRef, popHandledRef, navController, savedState, saveState)

    /**
     * Kind 0: animate becomes flag; visibility, origin, scale and alpha fill the four slots.
     */
    constructor(
        animate: Boolean,
        visibility: gcc,
        transformOrigin: MutableState<Any?>,
        scale: g9j,
        alpha: g9j,
    ) : this(0, visibility, transformOrigin, scale, alpha, animate)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit {
        when (this.kind) {
            0 -> {
                val visibleState = (this.first as gcc).e
                val originState = this.second as MutableState<Any?>
                val scaleState = this.third as State<Any?>
                val alphaState = this.fourth as State<Any?>
                val layerScope = p1 as ljg
                // With flag false the first two setters take the scale state's value; with flag
                // true they get 1 when visible and 0.8 otherwise.
                layerScope.s(
                    if (!this.flag) (scaleState.value as Number).toFloat()
                    else if ((visibleState as MutableState<Any?>).value as Boolean) 1.0f else 0.8f
                )
                layerScope.v(
                    if (!this.flag) (scaleState.value as Number).toFloat()
                    else if ((visibleState as MutableState<Any?>).value as Boolean) 1.0f else 0.8f
                )
                // Same rule for alpha, but hidden gives 0 rather than 0.8.
                layerScope.b(
                    if (!this.flag) (alphaState.value as Number).toFloat()
                    else if ((visibleState as MutableState<Any?>).value as Boolean) 1.0f else 0.0f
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
                // Both refs are set before the pop call, so they read true even if that call
                // throws.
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
                val lazyListScope = p1 as LazyListScope
                // The header row comes first, then one row per item, then the terms row.
                val headerContent = composableLambdaInstance(1297968205, true, PreChatHeaderLambda(actions, 11))
                lazyListScope.item(content = headerContent as @Composable LazyItemScope.() -> Unit)
                val size = items.size
                val contentType = ItemContentTypeLambda(
                    items,
                    20
                )
                val flag = this.flag
                val itemContent = composableLambdaInstance(2039820996, true, PreChatItemLambda(items, items, fieldHandler, actions, flag))
                lazyListScope.items(size, null, contentType as (Int) -> Any?, itemContent as @Composable LazyItemScope.(Int) -> Unit)
                // With no terms, no trailing terms row is added.
                if (termsAndConditions != null) {
                    val termsContent = composableLambdaInstance(438488708, true, ContentLambda(
                            termsAndConditions,
                            actions,
                            flag,
                            4
                        ))
                    lazyListScope.item(content = termsContent as @Composable LazyItemScope.() -> Unit)
                }
                Unit
            }
        }
    }
}
