/*
 * Static helpers for collecting flows and for Compose UI that drives the Composer directly; the
 * suppressions let it reach internal Compose and coroutine members. Each composable takes the
 * current Composer plus a changed bitmask from its caller. It opens a restart group, merges
 * per-argument change bits into a dirty mask, and either skips the whole group or rebuilds it. It
 * then registers a restart lambda so the same arguments can recompose it later. The two tracking
 * composables hold a remembered derived visibility state and launch the viewed callback only while
 * that state reads true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.derivedStateOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.braintreepayments.api.card.BinData
import com.braintreepayments.api.core.PostalAddress
import com.braintreepayments.api.googlepay.GooglePayCardNonce
import com.braintreepayments.api.paypal.PayPalAccountNonce
import com.braintreepayments.api.paypal.PayPalCreditFinancing
import com.braintreepayments.api.paypal.PayPalCreditFinancingAmount
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.KSerializer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import coil3.BitmapImage
import coil3.compose.ImagePainter
import androidx.compose.ui.text.Paragraph
import androidx.compose.material3.CircularProgressIndicator
// The abstract pair is emoji2's MetadataRepoLoaderCallback (onLoaded/onFailed, as its one subclass forwards them).
import androidx.emoji2.text.MetadataRepo as ResultEvent
import androidx.compose.runtime.State

/**
 * Flow operators, Compose helpers and payment nonce parsing.
 */
abstract class FlowHelpers {

    /**
     * Subclasses implement both handlers; nothing in this class calls either one.
     */
    abstract fun handleFailure(error: Throwable)

    abstract fun handleValue(event: ResultEvent)

    companion object {
        const val _managedSharedFlow: Int = 0

        const val _serializationMagicKey: Int = 0

        const val _serializationFormatKey: Int = 0

        const val _managedDerivedFlow: Int = 0

        /**
         * kotlinx.coroutines' `flow.transformLatest(step)` as the request flows build it: [step] runs on
         * each value of [flow] with the downstream collector (a use case's request step), and a new
         * value cancels the step still running for the one before.
         */
        @JvmStatic
        fun scopedFlow(flow: Flow<*>, step: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
            FlowOps.chain(flow as Flow<Any?>) { value -> step(this, value) }

        /** Collects [flow] to its end and gives the last value it emitted, null when it emitted none. */
        @JvmStatic
        suspend fun collectLatestValue(flow: Flow<*>): Any? {
            // Starts as null, so an empty flow returns null, the same result as a flow whose last
            // emission was null.
            var latest: Any? = null
            // Each emission overwrites the previous one, so only the final value survives; this
            // suspends until the flow completes.
            flow.collect { latest = it }
            return latest
        }

        /** Packs [value] into the upper 32 bits and the two flags into the lowest bits. */
        @JvmStatic
        fun packFloatFlags(value: Float, first: Boolean, second: Boolean): Long =
            ((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL or
                (value.toRawBits().toLong() shl 32)

        /** Calls [onItemViewed] with [index] once the item becomes visible in the list. */
        @JvmStatic
        fun TrackItemViewed(
            id: String,
            index: Int,
            lazyListState: ListScrollState,
            onItemViewed: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer as Composer
            // Each parameter owns a bit group in changed and dirty: id uses mask 6, index 0x30,
            // lazyListState 0x180 and onItemViewed 0xc00, where the higher bit means changed and
            // the lower bit means same.
            groupComposer.startRestartGroup(-394813835)
            // The caller's bits are only checked against the Composer when that parameter's group
            // is still zero; for example, changed 0 and an unchanged id gives dirty 2.
            var dirty = if ((changed and 6) == 0) (if (groupComposer.changed(id)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (groupComposer.changed(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (groupComposer.changed(lazyListState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (groupComposer.changedInstance(onItemViewed)) 2048 else 1024)
            }
            // 0x493 keeps the low "same" bit of every group plus bit 0, and 1170 is 1024+128+16+2,
            // so the body is skipped only when all four arguments are unchanged, bit 0 is clear
            // and the Composer allows skipping.
            if ((dirty and 0x493) == 1170 && groupComposer.skipping) {
                groupComposer.skipToGroupEnd()
            } else {
                groupComposer.startReplaceGroup(1849434622)
                // The derived visibility state is stored in this slot on first composition only;
                // later changes to id, index or lazyListState do not replace it.
                var visibility = groupComposer.rememberedValue()
                val empty = Composer.Empty
                if (visibility === empty) {
                    visibility = derivedStateOf(ItemVisibilityCheck(lazyListState, id, index))
                    groupComposer.updateRememberedValue(visibility)
                }
                // The stored value is always a State produced by derivedStateOf, so readers
                // recompose only when the derived Boolean flips.
                val visibleState = visibility as State<Any?>
                groupComposer.endReplaceGroup()
                // Reading the value here subscribes this group to the visibility; the effect
                // exists in the composition only while the item counts as visible.
                if (visibleState.value as Boolean) {
                    val unit = Unit
                    groupComposer.startReplaceGroup(-1633490746)
                    // The effect block is rebuilt when onItemViewed changed (group value 2048) or
                    // index changed (group value 32), so the launched block never holds a stale
                    // callback or index.
                    val effectInvalid = (dirty and 0x1c00) == 2048 || (dirty and 0x70) == 32
                    var effect = groupComposer.rememberedValue()
                    if (effectInvalid || effect === empty) {
                        effect = ItemViewedEffect(index, null, onItemViewed)
                        groupComposer.updateRememberedValue(effect)
                    }
                    val block = effect as Function2<*, *, *>
                    groupComposer.endReplaceGroup()
                    // Unit is passed as the effect key, so this call supplies no key that changes
                    // with the arguments.
                    Effects.launchedEffect(groupComposer, unit, block)
                }
            }
            // A null scope means nothing read inside this group can trigger recomposition, so no
            // restart lambda is needed.
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda is handed the original arguments and the caller's changed
                // value, not the merged dirty mask.
                scope.updateScope(ItemViewTrackerRestart(id, index, lazyListState, onItemViewed, changed))
            }
        }

        /** Calls [onItemViewed] once the item becomes visible in the list. */
        @JvmStatic
        fun TrackViewed(
            id: String,
            lazyListState: ListScrollState,
            onItemViewed: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            val groupComposer = composer as Composer
            groupComposer.startRestartGroup(-627369775)
            // id honours the caller's bits, but lazyListState (32/16) and onItemViewed (256/128)
            // are always compared against the Composer.
            val dirty = (if ((changed and 6) == 0) (if (groupComposer.changed(id)) 4 else 2) or changed else changed) or
                (if (groupComposer.changed(lazyListState)) 32 else 16) or
                (if (groupComposer.changedInstance(onItemViewed)) 256 else 128)
            // 146 is 128+16+2, the "same" bit of all three groups, with bit 0 clear; any changed
            // argument forces a rerun.
            if ((dirty and 0x93) == 146 && groupComposer.skipping) {
                groupComposer.skipToGroupEnd()
            } else {
                groupComposer.startReplaceGroup(1849434622)
                var visibility = groupComposer.rememberedValue()
                val empty = Composer.Empty
                if (visibility === empty) {
                    // Same remembered derived check as the indexed tracker, but it takes no index
                    // argument.
                    visibility = derivedStateOf(ListVisibilityCheck(1, lazyListState, id))
                    groupComposer.updateRememberedValue(visibility)
                }
                val visibleState = visibility as State<Any?>
                groupComposer.endReplaceGroup()
                if (visibleState.value as Boolean) {
                    val unit = Unit
                    groupComposer.startReplaceGroup(5004770)
                    // Only a changed onItemViewed (256 in mask 0x380) rebuilds the effect; id and
                    // state changes reuse the stored block.
                    val effectInvalid = (dirty and 0x380) == 256
                    var effect = groupComposer.rememberedValue()
                    if (effectInvalid || effect === empty) {
                        effect = ItemViewedNoIndexEffect(onItemViewed, null)
                        groupComposer.updateRememberedValue(effect)
                    }
                    val block = effect as Function2<*, *, *>
                    groupComposer.endReplaceGroup()
                    Effects.launchedEffect(groupComposer, unit, block)
                }
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemTrackerRestart(changed, 1, id, lazyListState, onItemViewed))
            }
        }

        // Draws a box that fills all available space with a progress indicator centred in it.
        // Having no parameters of its own, it skips only when changed is 0 and the Composer allows
        // skipping.
        @JvmStatic
        fun CenteredProgress(composer: Composer, changed: Int) {
            val groupComposer = composer as Composer
            groupComposer.startRestartGroup(1786015519)
            if (changed == 0 && groupComposer.skipping) {
                groupComposer.skipToGroupEnd()
            } else {
                val emptyModifier = Modifier
                // The box fills both axes, so the centred indicator sits in the middle of the
                // parent rather than the box wrapping it.
                val boxModifier = emptyModifier.fillMaxSize(1.0f)
                // The box content defaults to TopStart; the indicator overrides this with its own
                // align modifier.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = groupComposer.compoundKeyHash.hashCode()
                val localMap = groupComposer.currentCompositionLocalMap
                // Modifiers are materialized against the current composition so composed modifiers
                // resolve before being set on the node.
                val materialized = groupComposer.materialize(boxModifier)
                val factory = ComposeUiNode.Constructor
                groupComposer.startReusableNode()
                // A fresh node is built only while inserting new content; on recomposition the
                // existing node is reused and only its properties are updated.
                if (groupComposer.inserting) {
                    groupComposer.createNode(factory)
                } else {
                    groupComposer.useNode()
                }
                Updater<ComposeUiNode>(groupComposer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(groupComposer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(groupComposer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                // The setters run in this order: measure policy, composition locals and key hash
                // first, then the modifier.
                Updater<ComposeUiNode>(groupComposer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(groupComposer).set(materialized, ComposeUiNode.SetModifier)
                // The indicator gets a fresh Modifier with only align(Center) and not the box's
                // fillMaxSize modifier, so it keeps its own size.
                groupComposer.call { CircularProgressIndicator(with(BoxScopeInstance) { emptyModifier.align(Alignment.Center) }) }
                groupComposer.endNode()
            }
            val scope = groupComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda is handed the caller's changed value so a recomposition
                // follows the same skip decision.
                scope.updateScope(SimpleRestart(changed, 19))
            }
        }
    }
}
