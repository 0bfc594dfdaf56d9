/*
 * Runs one of many small captured lambdas as a single Function2, with caseId picking the branch.
 * Each branch casts its two captured values and the two call arguments to the types it needs. Most
 * cases pass a captured model and Modifier to a composable render function, along with the
 * Composer and a flags value. Cases 8–10, 25, 26 and the fallback first check the incoming flags
 * and may skip their group. Cases 2–4 are plain callbacks, and case 27 is a subcompose measure
 * step that builds a case-28 instance of this same class as its content. A captured value of the
 * wrong type fails its cast and throws.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.view.View
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import java.time.LocalTime
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.LocalView

/**
 * caseId selects the branch in invoke. capturedA and capturedB are the pair that the branch casts,
 * so the same two fields carry different types from case to case.
 */
class ComposeLambdaWrapper4(
    val caseId: Int,
    val capturedA: Any?,
    val capturedB: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * marker is ignored. caseId comes last here but first in the primary constructor, so callers
     * must not mix up the two argument orders.
     */
    constructor(capturedA: Any?, capturedB: Any?, marker: Int, caseId: Int) : this(caseId, capturedA, capturedB)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val d = capturedA as AccountActionsModel; val c = capturedB as Modifier
                // ComposeFlags.updateChanged computes the flags from a per-case constant. These
                // forwarding cases never read p2.
                AccountInfoUi.renderAccountInfoActions(d, c, p1 as Composer, ComposeFlags.updateChanged(7))
                return Unit
            }
            1 -> {
                val d = capturedA as BookingRowModel; val c = capturedB as Modifier
                BookingUi.drawBookingRow(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            2 -> {
                val d = capturedA as Function3<Any?, Any?, Any?, Any?>; val c = capturedB as AmendBookingOption
                val p1_time = p1 as LocalTime; val p2_bool = p2 as Boolean
                // Passes the option's id, not the option itself, and discards whatever d returns.
                d.invoke(c.id, p1_time, p2_bool)
                return Unit
            }
            3 -> {
                val d = capturedA as AnimationFrameCallback; val c = capturedB as Ref.FloatRef; val p1_f = p1 as Float
                d.onFrame(p1_f, p2 as Float)
                // The FloatRef is written only after onFrame returns, so it holds the last value
                // handled. If onFrame throws, the FloatRef keeps its previous value.
                c.element = p1_f
                return Unit
            }
            4 -> {
                val d = capturedA as AnimationFrameTarget; val c = capturedB as Ref.FloatRef; val p1_f = p1 as Float; val p2_f = p2 as Float
                val state = d.state
                // The state's value follows p1 and its velocity follows p2, then p1 is recorded in
                // the FloatRef as in case 3.
                state.value.update(p1_f)
                state.velocity.update(p2_f)
                c.element = p1_f
                return Unit
            }
            5 -> {
                val d = capturedA as PanelModel; val c = capturedB as Modifier
                PanelUi.Panel(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            6 -> {
                val d = capturedA as TileModel; val c = capturedB as Modifier
                TileUi.Tile(d, c, p1 as Composer, ComposeFlags.updateChanged(49))
                return Unit
            }
            7 -> {
                val d = capturedA as BannerModel; val c = capturedB as Modifier
                BannerUi.Banner(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            8 -> {
                val d = capturedA as EntryRowModel; val c = capturedB as StaticContentFormat.WebViewFormat; val p2_int = p2 as Int; val p1_s = p1 as Composer
                // Kotlin's infix and binds tighter than !=, so this reads (flags and 3) != 2. With
                // flags 6, 6 and 3 is 2, so the body runs only when the composer is not skipping.
                // With flags 0 the body always runs. When the group is skipped, skipToGroupEnd
                // passes over the rest of it.
                if ((p2_int and 3 != 2 || !p1_s.skipping)) {
                    WebViewEntryUi.WebViewEntry(d.entry.entryId, c.title.title, c.formattedUri, p1_s, 0)
                } else {
                    p1_s.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val d = capturedA as EntryRowModel; val c = capturedB as ParticipantChangedEntry; val p2_int = p2 as Int; val p1_s = p1 as Composer
                // Same skip check as case 8, applied to the participant-changed row.
                if ((p2_int and 3 != 2 || !p1_s.skipping)) {
                    ParticipantEntryUi.ParticipantChanged(d.entry.timestamp, c.displayName, c.participant.roleType, c.operation, p1_s, 0)
                } else {
                    p1_s.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val d = capturedA as RoutingModel; val c = capturedB as EntryPayload.RoutingResultPayload; val p2_int = p2 as Int; val p1_s = p1 as Composer
                // Same skip check again. Only the payload's failureType is read from c.
                if ((p2_int and 3 != 2 || !p1_s.skipping)) {
                    RoutingEntryUi.RoutingResult(d, c.failureType, p1_s, 0)
                } else {
                    p1_s.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val d = capturedA as EntryRowModel; val c = capturedB as ComposableLambda
                // c is a composable lambda passed through unchanged as the row's content.
                EntryListUi.EntryRow(d, c, p1 as Composer, ComposeFlags.updateChanged(49))
                return Unit
            }
            12 -> {
                val d = capturedA as ActionModel; val c = capturedB as Function0<*>
                ActionUi.ActionButton(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            13 -> {
                val d = capturedA as LinkModel; val c = capturedB as Function0<*>
                ActionUi.ActionLink(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            14 -> {
                val d = capturedA as BottomSheetContentModel; val c = capturedB as Modifier
                BookingUi.drawBottomSheetContent(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            15 -> {
                val d = capturedA as ActivityModel; val c = capturedB as Modifier
                ActivityUi.renderActivity(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            16 -> {
                val d = capturedA as AdditionalInfoModel; val c = capturedB as Modifier
                AdditionalInfoUi.renderAdditionalInfo(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            17 -> {
                val d = capturedA as BottomSheetRowModel; val c = capturedB as Modifier
                SheetUi.BottomSheetRow(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            18 -> {
                val d = capturedA as BadgeModel; val c = capturedB as Modifier
                TileUi.Badge(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            19 -> {
                val d = capturedA as InclusionsModel; val c = capturedB as Modifier
                ActionUi.InclusionsList(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            20 -> {
                val d = capturedA as InfoDrawerModel; val c = capturedB as Modifier
                InfoDrawerUi.renderInfoDrawer(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            21 -> {
                val d = capturedA as OverviewItemModel; val c = capturedB as Modifier
                OverviewUi.OverviewItem(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            22 -> {
                val d = capturedA as ContactDisclaimerModel; val c = capturedB as Modifier
                ContactUi.NativeContactDisclaimer(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            23 -> {
                val d = capturedA as BookingOverviewModel; val c = capturedB as Modifier
                BookingOverviewUi.BookingOverviewSection(d, c, p1 as Composer, ComposeFlags.updateChanged(1))
                return Unit
            }
            24 -> {
                val d = capturedA as BookingPaymentModel; val c = capturedB as Modifier
                BookingPaymentUi.BookingPaymentSection(d, c, p1 as Composer, ComposeFlags.updateChanged(9))
                return Unit
            }
            25 -> {
                val d = capturedA as ComposableLambda; val c = capturedB as Function0<*>
                val p1_s = p1 as Composer; val p2_int = p2 as Int
                if ((p2_int and 3 != 2 || !p1_s.skipping)) {
                    // Dim the hosting dialog window when shown inside one.
                    val parent = (p1_s.readLocal(LocalView) as View).parent
                    // as? leaves holder null when the parent is any other type, and also when the
                    // parent is null, so the window is only touched inside a DialogWindowHolder.
                    val holder = parent as? DialogWindowHolder
                    if (holder != null) {
                        holder.window.setDimAmount(0.2f)
                    }
                    val root = Modifier
                    // Outer node: full width, padded by Dimens.contentPadding and measured with a
                    // top-start box policy.
                    val filledModifier = root.fillMaxWidth(1.0f)
                    val padding = Dimens.contentPadding
                    val paddedModifier = LayoutKit.padding(filledModifier, padding)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash, locals and materialized modifier are captured before startNode
                    // and written onto the node after it.
                    val boxKeyHash = p1_s.compoundKeyHash.hashCode()
                    val boxLocals = p1_s.currentCompositionLocalMap
                    val boxModifier = p1_s.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    p1_s.startNode()
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it in place.
                    if (p1_s.inserting) {
                        p1_s.createNode(nodeFactory)
                    } else {
                        p1_s.useNode()
                    }
                    val setPolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(p1_s).set(boxPolicy, setPolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(p1_s).set(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only on insert or when it differs from the
                    // remembered value. The remembered value is then updated so the next pass
                    // compares against the new hash.
                    if (p1_s.inserting || p1_s.rememberedValue() != boxKeyHash) {
                        p1_s.updateRememberedValue(boxKeyHash); p1_s.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(p1_s).set(boxModifier, setModifier)
                    // Inner node: a column whose children are spaced by the same padding. It nests
                    // inside the box because its startNode comes before the box's endNode.
                    val columnPolicy = p1_s.callValue { columnMeasurePolicy(Spacing.spacedBy(padding), Alignment.Start) }
                    val columnKeyHash = p1_s.compoundKeyHash.hashCode()
                    val columnLocals = p1_s.currentCompositionLocalMap
                    val columnModifier = p1_s.materialize(root)
                    p1_s.startNode()
                    if (p1_s.inserting) {
                        p1_s.createNode(nodeFactory)
                    } else {
                        p1_s.useNode()
                    }
                    Updater<ComposeUiNode>(p1_s).set(columnPolicy, setPolicy)
                    Updater<ComposeUiNode>(p1_s).set(columnLocals, setLocals)
                    if (p1_s.inserting || p1_s.rememberedValue() != columnKeyHash) {
                        p1_s.updateRememberedValue(columnKeyHash); p1_s.apply(columnKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(p1_s).set(columnModifier, setModifier)
                    // The column gets two child slots: first the captured composable d, then a
                    // remembered ContentLambda built around c.
                    LayoutKit.slot(null, false, null, d, p1_s, 0, 7)
                    LayoutKit.slot(null, false, null, ActivityUi.rememberLambda(1362811756, p1_s, ContentLambda(0, c)), p1_s, 3072, 7)
                    // The two endNode calls close the column first and then the box, matching the
                    // two startNode calls in reverse order.
                    p1_s.endNode()
                    p1_s.endNode()
                } else {
                    p1_s.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val d = capturedA as Function3<Any?, Any?, Any?, Any?>; val c = capturedB as ScopedContent
                val p1_s = p1 as Composer; val p2_int = p2 as Int
                if ((p2_int and 3 != 2 || !p1_s.skipping)) {
                    // Invokes the content with the ScopedContent's scope, the same composer and
                    // flags 0.
                    d.invoke(c.scope, p1_s, 0)
                } else {
                    p1_s.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val d = capturedA as LayoutPolicy; val c = capturedB as Function3<*, *, *, *>; val scope = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                // Wraps the measured constraints together with the scope so the content can read
                // them.
                val boxScope = ConstrainedScope(scope, constraints.value)
                // caseId 28 matches no explicit branch, so this content runs the fallback, which
                // expects exactly this Function3 and ConstrainedScope pair.
                val content = ComposeLambdaWrapper4(28, c, boxScope)
                // Subcomposition uses Unit as its slot key, so every measure pass reuses the same
                // slot. The resulting measurables go to d.measure with the raw constraints.
                return d.measure(scope, scope.subcompose(Unit, composableLambdaInstance(-431986394, true, content)), constraints.value)
            }
            else -> {
                // Reached by caseId 28 from case 27 and by any id not listed above. The
                // ConstrainedScope itself is handed to d.
                val d = capturedA as Function3<Any?, Any?, Any?, Any?>; val c = capturedB as ConstrainedScope
                val p1_s = p1 as Composer; val p2_int = p2 as Int
                if ((p2_int and 3 != 2 || !p1_s.skipping)) {
                    d.invoke(c, p1_s, 0)
                } else {
                    p1_s.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
