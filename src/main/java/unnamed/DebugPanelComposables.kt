/*
 * Supplies the debug panel's servers-screen content as a Function2 that takes a Composer and an
 * Int of changed flags. invoke switches on kind: kind 1 reads a ServersViewState from the State
 * held in argument. It then remembers three ServersActivityAction callbacks (tags 1 to 3) and five
 * ServersActivityInput callbacks (tags 0 to 4), all bound to the ServersActivity receiver. It
 * passes them with the view state to DebugPanelScreens.ServersScreen. Every other kind throws, so
 * the constructor fields must describe kind 1 for invoke to succeed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.debugpanel.servers.ServersActivity
import com.velvizo.android.debugpanel.whitelist.ui.WhitelistActivity
import com.velvizo.android.icons.Icon
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.reflect.KFunction
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.foundation.layout.PaddingValues

/**
 * Composable content lambdas sharing one class; [kind] selects the body,
 * [receiver] and [argument] are the captured values of that body.
 */
@Suppress("UNCHECKED_CAST")
class DebugPanelComposables(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * For kind 1 the result is Unit; any other kind throws IllegalStateException from error before
     * reaching the return.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        val baseModifier = Modifier
        val empty = Composer.Empty
        val argument = this.argument
        val receiver = this.receiver
        when (kind) {
            // The receiver must be a ServersActivity, and the argument an State<Any?> whose value is a
            // ServersViewState.
            1 -> {
                // These casts throw ClassCastException unless invoke gets a Composer, a Number and
                // a ServersActivity receiver.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val activity = receiver as ServersActivity
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // body is skipped and the previous output stays. For example, changed = 6 gives 6
                // and 3 = 2, which can skip, while changed = 3 always runs the body.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Reading value inside composition subscribes this body to the State, so a new
                    // ServersViewState causes this lambda to recompose.
                    val value = (argument as State<Any?>).value as ServersViewState
                    val impl = composer as Composer
                    // Each callback is rebuilt only when i(activity) returns true or the slot
                    // still holds the Composer.Empty marker. Otherwise the stored instance is reused, so
                    // ServersScreen gets the same object on later passes.
                    impl.startReplaceGroup(5004770)
                    // All eight groups share the key 5004770 and are told apart only by call
                    // order. Reordering them, or making one of them conditional, would pair a
                    // callback with another callback's slot.
                    val changed1 = impl.changedInstance(activity)
                    var cached1 = impl.rememberedValue()
                    if (changed1 || cached1 === empty) {
                        cached1 = ServersActivityAction(activity, 1)
                        impl.updateRememberedValue(cached1)
                    }
                    // While changedInstance(activity) stays false the cached object is reused, so
                    // ServersScreen receives the same instance and its own skipping can still
                    // apply.
                    val onAction1 = cached1 as Function0<*>
                    // Each startReplaceGroup must be closed before the next one opens; an
                    // unbalanced group would shift every later slot.
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val changed2 = impl.changedInstance(activity)
                    var cached2 = impl.rememberedValue()
                    if (changed2 || cached2 === empty) {
                        cached2 = ServersActivityAction(activity, 2)
                        impl.updateRememberedValue(cached2)
                    }
                    val onAction2 = cached2 as Function0<*>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val changed3 = impl.changedInstance(activity)
                    var cached3 = impl.rememberedValue()
                    if (changed3 || cached3 === empty) {
                        cached3 = ServersActivityAction(activity, 3)
                        impl.updateRememberedValue(cached3)
                    }
                    val onAction3 = cached3 as Function0<*>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    // The input callbacks are cast to Function1, so ServersScreen hands each of
                    // them one argument. The tags 0 to 4 make the five objects distinct.
                    val changedInput0 = impl.changedInstance(activity)
                    var cachedInput0 = impl.rememberedValue()
                    if (changedInput0 || cachedInput0 === empty) {
                        cachedInput0 = ServersActivityInput(activity, 0)
                        impl.updateRememberedValue(cachedInput0)
                    }
                    val onInput0 = cachedInput0 as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val changedInput1 = impl.changedInstance(activity)
                    var cachedInput1 = impl.rememberedValue()
                    if (changedInput1 || cachedInput1 === empty) {
                        cachedInput1 = ServersActivityInput(activity, 1)
                        impl.updateRememberedValue(cachedInput1)
                    }
                    val onInput1 = cachedInput1 as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val changedInput2 = impl.changedInstance(activity)
                    var cachedInput2 = impl.rememberedValue()
                    if (changedInput2 || cachedInput2 === empty) {
                        cachedInput2 = ServersActivityInput(activity, 2)
                        impl.updateRememberedValue(cachedInput2)
                    }
                    val onInput2 = cachedInput2 as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val changedInput3 = impl.changedInstance(activity)
                    var cachedInput3 = impl.rememberedValue()
                    if (changedInput3 || cachedInput3 === empty) {
                        cachedInput3 = ServersActivityInput(activity, 3)
                        impl.updateRememberedValue(cachedInput3)
                    }
                    val onInput3 = cachedInput3 as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(5004770)
                    val changedInput4 = impl.changedInstance(activity)
                    var cachedInput4 = impl.rememberedValue()
                    if (changedInput4 || cachedInput4 === empty) {
                        cachedInput4 = ServersActivityInput(activity, 4)
                        impl.updateRememberedValue(cachedInput4)
                    }
                    val onInput4 = cachedInput4 as Function1<*, *>
                    impl.endReplaceGroup()
                    // The arguments go in this order: the view state, then actions 1 to 3, then
                    // inputs 0 to 4, with null in the parameter after them and 0 as the changed
                    // flags. A changed value of 0 gives ServersScreen no hints about which
                    // arguments changed.
                    DebugPanelScreens.ServersScreen(
                        value, onAction1, onAction2, onAction3, onInput0, onInput1, onInput2, onInput3,
                        onInput4, null, impl, 0
                    )
                }
            }
            // Only kind 1 (ServersActivity's screen) is built by this version's callers; kinds 0, 2 to 10
            // and the WhitelistActivity else wait in DebugPanelComposablesPending.kt.
            else -> error("DebugPanelComposables kind $kind is in DebugPanelComposablesPending.kt")
        }
        // This return is reached only by kind 1, whether the body ran or was skipped.
        return Unit
    }
}
