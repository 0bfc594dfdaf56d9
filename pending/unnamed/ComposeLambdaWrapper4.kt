package unnamed

import android.view.View
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import java.time.LocalTime
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Function2 that runs one of several fixed bodies chosen by caseId, using the two captured values
 * and the call arguments.
 */
class ComposeLambdaWrapper4(
    val caseId: Int,
    val capturedA: Any?,
    val capturedB: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * marker is accepted but not stored; only caseId and the two captured values reach the primary
     * constructor.
     */
    constructor(capturedA: Any?, capturedB: Any?, marker: Int, caseId: Int) : this(caseId, capturedA, capturedB)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val d = capturedA as AccountActionsModel; val c = capturedB as UiModifier
                AccountInfoUi.renderAccountInfoActions(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(7))
                return Unit
            }
            1 -> {
                val d = capturedA as BookingRowModel; val c = capturedB as UiModifier
                BookingUi.drawBookingRow(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            2 -> {
                val d = capturedA as Function3<Any?, Any?, Any?, Any?>; val c = capturedB as AmendBookingOption
                val p1_time = p1 as LocalTime; val p2_bool = p2 as Boolean
                // Only the option's id is forwarded, not the whole AmendBookingOption, followed by
                // the time and flag as given.
                d.invoke(c.id, p1_time, p2_bool)
                return Unit
            }
            3 -> {
                val d = capturedA as AnimationFrameCallback; val c = capturedB as Ref.FloatRef; val p1_f = p1 as Float
                // The callback runs before the ref changes. The ref then holds the last first
                // argument seen.
                d.onFrame(p1_f, p2 as Float)
                c.element = p1_f
                return Unit
            }
            4 -> {
                val d = capturedA as AnimationFrameTarget; val c = capturedB as Ref.FloatRef; val p1_f = p1 as Float; val p2_f = p2 as Float
                val state = d.state
                // Value and velocity are updated in that order before the ref records the new
                // value.
                state.value.update(p1_f)
                state.velocity.update(p2_f)
                c.element = p1_f
                return Unit
            }
            5 -> {
                val d = capturedA as PanelModel; val c = capturedB as UiModifier
                PanelUi.Panel(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            6 -> {
                val d = capturedA as TileModel; val c = capturedB as UiModifier
                TileUi.Tile(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(49))
                return Unit
            }
            7 -> {
                val d = capturedA as BannerModel; val c = capturedB as UiModifier
                BannerUi.Banner(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            8 -> {
                val d = capturedA as EntryRowModel; val c = capturedB as StaticContentFormat.WebViewFormat; val p2_int = p2 as Int; val p1_s = p1 as ComposeContextImpl
                // Bits 0 and 1 of p2 decide through shouldRun whether the body runs. When it
                // declines, skipGroup is called and nothing is emitted.
                if (p1_s.shouldRun(p2_int and 1, p2_int and 3 != 2)) {
                    WebViewEntryUi.WebViewEntry(d.entry.entryId, c.title.title, c.formattedUri, p1_s, 0)
                } else {
                    p1_s.skipGroup()
                }
                return Unit
            }
            9 -> {
                val d = capturedA as EntryRowModel; val c = capturedB as ParticipantChangedEntry; val p2_int = p2 as Int; val p1_s = p1 as ComposeContextImpl
                if (p1_s.shouldRun(p2_int and 1, p2_int and 3 != 2)) {
                    ParticipantEntryUi.ParticipantChanged(d.entry.timestamp, c.displayName, c.participant.roleType, c.operation, p1_s, 0)
                } else {
                    p1_s.skipGroup()
                }
                return Unit
            }
            10 -> {
                val d = capturedA as RoutingModel; val c = capturedB as EntryPayload.RoutingResultPayload; val p2_int = p2 as Int; val p1_s = p1 as ComposeContextImpl
                if (p1_s.shouldRun(p2_int and 1, p2_int and 3 != 2)) {
                    // The whole RoutingModel is passed, but only failureType is taken from the
                    // payload.
                    RoutingEntryUi.RoutingResult(d, c.failureType, p1_s, 0)
                } else {
                    p1_s.skipGroup()
                }
                return Unit
            }
            11 -> {
                val d = capturedA as EntryRowModel; val c = capturedB as ComposableLambda
                EntryListUi.EntryRow(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(49))
                return Unit
            }
            12 -> {
                val d = capturedA as ActionModel; val c = capturedB as Function0<*>
                ActionUi.ActionButton(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            13 -> {
                val d = capturedA as LinkModel; val c = capturedB as Function0<*>
                ActionUi.ActionLink(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            14 -> {
                val d = capturedA as BottomSheetContentModel; val c = capturedB as UiModifier
                BookingUi.drawBottomSheetContent(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            15 -> {
                val d = capturedA as ActivityModel; val c = capturedB as UiModifier
                ActivityUi.renderActivity(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            16 -> {
                val d = capturedA as AdditionalInfoModel; val c = capturedB as UiModifier
                AdditionalInfoUi.renderAdditionalInfo(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            17 -> {
                val d = capturedA as BottomSheetRowModel; val c = capturedB as UiModifier
                SheetUi.BottomSheetRow(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            18 -> {
                val d = capturedA as BadgeModel; val c = capturedB as UiModifier
                TileUi.Badge(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            19 -> {
                val d = capturedA as InclusionsModel; val c = capturedB as UiModifier
                ActionUi.InclusionsList(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            20 -> {
                val d = capturedA as InfoDrawerModel; val c = capturedB as UiModifier
                InfoDrawerUi.renderInfoDrawer(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            21 -> {
                val d = capturedA as OverviewItemModel; val c = capturedB as UiModifier
                OverviewUi.OverviewItem(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            22 -> {
                val d = capturedA as ContactDisclaimerModel; val c = capturedB as UiModifier
                ContactUi.NativeContactDisclaimer(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            23 -> {
                val d = capturedA as BookingOverviewModel; val c = capturedB as UiModifier
                BookingOverviewUi.BookingOverviewSection(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(1))
                return Unit
            }
            24 -> {
                val d = capturedA as BookingPaymentModel; val c = capturedB as UiModifier
                BookingPaymentUi.BookingPaymentSection(d, c, p1 as ComposeContext, ComposeFlags.updateChanged(9))
                return Unit
            }
            25 -> {
                val d = capturedA as ComposableLambda; val c = capturedB as Function0<*>
                val p1_s = p1 as ComposeContextImpl; val p2_int = p2 as Int
                if (p1_s.shouldRun(p2_int and 1, p2_int and 3 != 2)) {
                    // Dim the hosting dialog window when shown inside one.
                    val parent = (p1_s.readLocal(AndroidLocals.localView) as View).parent
                    // Views whose parent is not a DialogWindowHolder leave window dimming
                    // unchanged.
                    val holder = parent as? DialogWindowHolder
                    if (holder != null) {
                        holder.window.setDimAmount(0.2f)
                    }
                    val root = Modifier
                    val filledModifier = root.fillMaxWidth(1.0f)
                    val padding = Dimens.contentPadding
                    val paddedModifier = LayoutKit.padding(filledModifier, padding)
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                    val boxKeyHash = p1_s.compoundKey.hashCode()
                    val boxLocals = p1_s.currentLocals()
                    val boxModifier = SheetUi.materializeModifier(p1_s, paddedModifier)
                    val nodeFactory = UiNodeOps.factory
                    // Box node. It is created on first insertion and reused on later passes. It is
                    // closed by the second endGroup(true) below.
                    p1_s.startNode()
                    if (p1_s.isInserting) {
                        p1_s.createNode(nodeFactory)
                    } else {
                        p1_s.reuseNode()
                    }
                    val setPolicy = UiNodeOps.setPolicy
                    NodeUpdater.set(p1_s, boxPolicy, setPolicy)
                    val setLocals = UiNodeOps.setLocals
                    NodeUpdater.set(p1_s, boxLocals, setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so unchanged recompositions skip the write.
                    if (p1_s.isInserting || p1_s.rememberedValue() != boxKeyHash) {
                        NodeKeys.writeKeyHash(boxKeyHash, p1_s, boxKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.set(p1_s, boxModifier, setModifier)
                    // The column gap uses the same contentPadding as the box's padding, so outer
                    // inset and item spacing stay equal.
                    val columnPolicy = ColumnLayout.measurePolicy(Spacing.spacedBy(padding), Alignments.columnAlignment, p1_s, 6)
                    val columnKeyHash = p1_s.compoundKey.hashCode()
                    val columnLocals = p1_s.currentLocals()
                    val columnModifier = SheetUi.materializeModifier(p1_s, root)
                    // Column node nested inside the box. It is closed by the first endGroup(true).
                    p1_s.startNode()
                    if (p1_s.isInserting) {
                        p1_s.createNode(nodeFactory)
                    } else {
                        p1_s.reuseNode()
                    }
                    NodeUpdater.set(p1_s, columnPolicy, setPolicy)
                    NodeUpdater.set(p1_s, columnLocals, setLocals)
                    if (p1_s.isInserting || p1_s.rememberedValue() != columnKeyHash) {
                        NodeKeys.writeKeyHash(columnKeyHash, p1_s, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(p1_s, columnModifier, setModifier)
                    LayoutKit.slot(null, false, null, d, p1_s, 0, 7)
                    // The captured Function0 is wrapped in ContentLambda and remembered under a
                    // fixed key, so the same lambda instance is reused across passes.
                    LayoutKit.slot(null, false, null, ActivityUi.rememberLambda(1362811756, p1_s, ContentLambda(0, c)), p1_s, 3072, 7)
                    // These two calls must match the two startNode calls above, column first and
                    // then box. Removing one leaves the node tree unbalanced.
                    p1_s.endGroup(true)
                    p1_s.endGroup(true)
                } else {
                    p1_s.skipGroup()
                }
                return Unit
            }
            26 -> {
                val d = capturedA as Function3<Any?, Any?, Any?, Any?>; val c = capturedB as ScopedContent
                val p1_s = p1 as ComposeContextImpl; val p2_int = p2 as Int
                if (p1_s.shouldRun(p2_int and 1, p2_int and 3 != 2)) {
                    d.invoke(c.scope, p1_s, 0)
                } else {
                    p1_s.skipGroup()
                }
                return Unit
            }
            27 -> {
                val d = capturedA as LayoutPolicy; val c = capturedB as Function3<*, *, *, *>; val scope = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                // The scope carries the same constraints value that measure receives below.
                val boxScope = ConstrainedScope(scope, constraints.value)
                // caseId 28 matches no branch above, so this content runs the final else branch
                // with the captured Function3 and boxScope.
                val content = ComposeLambdaWrapper4(28, c, boxScope)
                // Unlike the other branches, this returns the measure result rather than Unit.
                return d.measure(scope, scope.subcompose(Unit, ComposableLambda(content, true, -431986394)), constraints.value)
            }
            else -> {
                // Reached for caseId 28, built by branch 27, and for any other unmatched id.
                val d = capturedA as Function3<Any?, Any?, Any?, Any?>; val c = capturedB as ConstrainedScope
                val p1_s = p1 as ComposeContextImpl; val p2_int = p2 as Int
                if (p1_s.shouldRun(p2_int and 1, p2_int and 3 != 2)) {
                    d.invoke(c, p1_s, 0)
                } else {
                    p1_s.skipGroup()
                }
                return Unit
            }
        }
    }
}
