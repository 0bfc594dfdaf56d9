/*
 * Provides Compose UI for an unsubscribe confirmation dialog, a shimmer loading column, a section
 * header drawn in a styled box, title and subtitle text cut from a parsed element, and a
 * collapsible description section, plus labels for chat form fields. The UiHelpers.Companion
 * functions drive the Composer directly. Each opens a restart group and builds a dirty word from
 * changed, where bit 0 forces a rerun and each parameter then has three bits: 1 for unchanged and
 * 2 for changed, which is 2 or 4 in the first slot and 16 or 32 in the second. Each skips when all
 * slots read unchanged and the composer is skipping, then registers a rerun lambda with changed or
 * 1. The form-field label functions only open replace groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import com.facebook.FacebookSdk
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.util.TypedValue
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.velvizo.android.login.domain.models.PasswordRuleset
import com.velvizo.android.uicomponentscompose.textfields.PasswordRequirement
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.mobile.android.R
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import coil3.BitmapImage
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.core.util.Preconditions
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The primary button calls onUnsubscribeClicked, while the keep-me-in button and dismissing the
 * dialog both call onDialogDismissed. Both callbacks are compared with changedInstance, so a new
 * lambda instance counts as changed.
 */
fun UiHelpers.Companion.showUnsubscribeDialog(
    onDialogDismissed: () -> Unit,
    onUnsubscribeClicked: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(481165347)
    // A callback is queried only when the caller left its slot empty: (changed and 6) == 0 here,
    // and 0x30 for the second callback. Otherwise the caller's bits are trusted.
    val dirtyFirst = if ((changed and 6) == 0) {
        (if (impl.changedInstance(onDialogDismissed)) 4 else 2) or changed
    } else {
        changed
    }
    val dirty = if ((changed and 0x30) == 0) {
        dirtyFirst or (if (impl.changedInstance(onUnsubscribeClicked)) 32 else 16)
    } else {
        dirtyFirst
    }
    // Mask 0x13 keeps bit 0 and the low bit of slots 0 and 1, and equals 18 only when both
    // callbacks read unchanged with no forced rerun. Example: changed = 0 with both callbacks
    // unchanged gives 2 or 16 = 18, so the body is skipped.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val header = impl.callValue { stringResource(R.string.velvizo_native_confirm_unsubscribe) }
        val primaryCta = DialogCtaData(
            impl.callValue { stringResource(R.string.velvizo_native_unsubscribe) },
            "email_notifications_confirmation_dialog_btn_unsubscribe",
            onUnsubscribeClicked
        )
        val secondaryCta = DialogCtaData(
            impl.callValue { stringResource(R.string.velvizo_native_no_keep_me_in) },
            "email_notifications_confirmation_dialog_btn_keep_me_in",
            onDialogDismissed
        )
        // (dirty shl 9) and 0x1c00 moves onDialogDismissed's slot-0 bits to bits 10 to 12. That is
        // the slot of the fourth argument, where the same callback is passed again. 0x180 fills
        // the third slot for the plain Modifier.
        ComposeHelpers2.headerFooterDialog(
            HeaderFooterDialogData(header, "", onDialogDismissed, "", DialogStyles.standard, primaryCta, secondaryCta, 64),
            DialogOptions(true),
            Modifier,
            onDialogDismissed,
            impl,
            0x180 or ((dirty shl 9) and 0x1c00),
            0
        )
    }
    // The restart lambda reruns this function with the same callbacks and changed or 1, marking
    // the rerun as forced.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> showUnsubscribeDialog(onDialogDismissed, onUnsubscribeClicked, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws a full-width loading column: a header, a spacer, a shimmer block, a spacer, then
 * placeholder rows, each followed by a spacer. enabled (slot 0) and modifier (slot 1) are queried
 * on every call and ORed with changed.
 */
fun UiHelpers.Companion.LoadingPlaceholder(changed: Int, composer: Composer, modifier: Modifier, enabled: Boolean) {
    val impl = composer as Composer
    impl.startRestartGroup(17241240)
    val dirty = (if (impl.changed(enabled)) 4 else 2) or changed or
        (if (impl.changed(modifier)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val columnModifier = modifier!!.fillMaxWidth(1.0F)
        val measurePolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        // A new column node is created on first insertion and the existing one is reused
        // afterwards; everything emitted before endNode becomes its child. Updater.set writes a
        // value only on insertion or when it differs from the stored one.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        val base = Modifier
        ComposeHelpers2.loadingHeader((dirty and 0xe) or 0x30, impl, base.fillMaxWidth(1.0F), enabled)
        val spacingLocal = DesignLocals.spacing
        impl.call { Spacer(base.height(Dp((impl.consume(spacingLocal) as Spacing).gap()))) }
        ShimmerBlocks.block(null, false, 0.6F, 14, 0.0F, 0, impl, 200064, 19)
        impl.call { Spacer(base.height(Dp((impl.consume(spacingLocal) as Spacing).gap()))) }
        impl.startReplaceGroup(-1888267412)
        // The when has no else branch, so every ScaleSize value is listed. Example: MEDIUM gives 4
        // rows and 4 spacers.
        val rows = when (impl.consume(DesignLocals.windowSize) as ScaleSize) {
            ScaleSize.COMPACT -> 3
            ScaleSize.MEDIUM -> 4
            ScaleSize.LARGE -> 5
        }
        for (row in 0 until rows) {
            PlaceholderRows.row(null, base.fillMaxWidth(1.0F), impl, 54)
            impl.call { Spacer(base.height(Dp((impl.consume(DesignLocals.spacing) as Spacing).gap()))) }
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoadingPlaceholder(updateChangedFlags(changed or 1), c, modifier, enabled) }
    }
}

/**
 * Shows s in style inside a full-width ContentContainer with 8 dp vertical padding, the theme
 * background and corners rounded by the theme's small radius. The text is drawn by a
 * TextContentLambda with the body typography.
 */
fun UiHelpers.Companion.SectionHeader(s: String, style: TextStyle3, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1079174087)
    val dirty = if ((changed and 6) == 0) {
        (if (impl.changed(s)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (impl.changed(style)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // Nothing is computed in the defaults block. On a forced rerun with valid defaults, it
        // only skips the group so the slots stay aligned.
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
        }
        impl.endDefaults()
        val background = (impl.consume(ThemeLocals.colors) as ThemeColors).background
        val radius = (impl.consume(ThemeLocals.radii) as ThemeRadii).small
        val typography = (impl.consume(ThemeLocals.typography) as ThemeTypography).body
        val shape = RoundedCornerShape(Dp(radius))
        // 196656 (0x30030) sets bits 4, 5, 16 and 17, filling ContentContainer's modifier slot and
        // its sixth slot, neither of which ContentContainer queries itself.
        ContentContainer(
            background,
            Modifier.fillMaxWidth(1.0F).padding(vertical = Dp(8f)),
            shape,
            0.0F,
            composableLambda(impl, -1509917333, true, TextContentLambda(typography, s, style, 12)),
            impl,
            196656
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> SectionHeader(s, style, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Boxes content with this modifier chain: the caller's modifier, a shadow, a background of color
 * in shape, a clip to shape, an empty semantics block and a pointer handler. The box aligns
 * TopStart and passes true for propagateMinConstraints.
 */
fun UiHelpers.Companion.ContentContainer(
    color: Long,
    modifier: Modifier,
    shape: LayoutStyle,
    elevation: Float,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1417459198)
    var usedElevation = elevation
    // Only color (slot 0) and shape (slot 2) are queried; slots 3 and 4 get 0x6c00, and slots 1
    // and 5 come from the caller. Mask 0x12493 holds bit 0 plus the low bit of slots 0 to 5.
    // Example: SectionHeader's 196656 with unchanged color and shape gives 0x36cb2, which masks to
    // 0x12492 = 74898, so the body is skipped.
    if (((changed or (if (impl.changed(color)) 4 else 2) or (if (impl.changed(shape)) 256 else 128) or 0x6c00)
            and 0x12493) == 74898 && impl.skipping
    ) {
        impl.skipToGroupEnd()
    } else {
        usedElevation = 0F
        val styled = MediaModifiers.clip(
            BoxSizeKt.background(
                ShadowModifiers.shadow(modifier, usedElevation, shape, false, 24).then(Modifier),
                color,
                shape
            ),
            shape
        )
        // The semantics lambda, and below it the blocking pointer handler, are created only while
        // the remembered slot holds Composer.Empty and are reused afterwards. The modifiers
        // therefore get the same instances on every pass, and pointerInput is keyed on Unit, which
        // never changes.
        impl.startReplaceGroup(1849434622)
        var semanticsValue = impl.rememberedValue()
        val empty = Composer.Empty
        if (semanticsValue == empty) {
            semanticsValue = EmptySemanticsLambda(3)
            impl.updateRememberedValue(semanticsValue)
        }
        val semanticsBlock = semanticsValue as Function1<*, *>
        impl.endReplaceGroup()
        val withSemantics = SemanticsModifiers.semantics(styled, false, semanticsBlock)
        val unit = Unit
        impl.startReplaceGroup(1849434622)
        var handlerValue = impl.rememberedValue()
        if (handlerValue == empty) {
            handlerValue = PointerHandlers.blockingHandler
            impl.updateRememberedValue(handlerValue)
        }
        val handler = handlerValue as PointerInputEventHandler
        impl.endReplaceGroup()
        val withPointer = PointerModifiers.pointerInput(withSemantics, unit, handler)
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(withPointer)
        val factory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val keySetter = ComposeUiNode.SetCompositeKeyHash
        // The key hash is set with the same test Updater.set uses: it is stored and applied only
        // on insertion or when it differs from the remembered value.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            impl.updateRememberedValue(keyHash); impl.apply(keyHash, keySetter)
        }
        Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
        BoxContent.render(6, content, impl, true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ContentContainer(color, modifier, shape, usedElevation, content, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Renders the text spanning all of node's children, from the first child's start offset to the
 * last child's end offset and trimmed, plus the text of its DESTINATION child or null. The
 * renderer is SheetContentKt.defaultTitleRenderer, except on a forced rerun with valid defaults,
 * when function is kept. A skipped body also keeps function, and the restart lambda passes the
 * chosen renderer on.
 */
fun UiHelpers.Companion.ContentTitleSegment(
    content: String,
    node: TypedElement,
    style: TextStyle3,
    function: Function5<String, String?, TextStyle3, Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1394309178)
    // content, node and style are always queried, and slot 3 gets 0xc00 unchecked. Mask 0x493
    // covers bit 0 and slots 0 to 3; 1170 (0x492) means all unchanged.
    val dirty = (if (impl.changed(content)) 4 else 2) or changed or (if (impl.changed(node)) 32 else 16) or
        (if (impl.changed(style)) 256 else 128) or 0xc00
    val renderer: Function5<String, String?, TextStyle3, Composer, Int, Unit>?
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
        renderer = function
    } else {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            renderer = function
        } else {
            renderer = SheetContentKt.defaultTitleRenderer
        }
        impl.endDefaults()
        // node needs at least one child, and each child read must be a TypedElement, or the index
        // or cast throws. Example: children spanning offsets 5 to 20 select content[5, 20) before
        // trimming.
        val start = (node.children()[0] as TypedElement).startOffset
        val end = (node.children()[node.children().size - 1] as TypedElement).endOffset
        val destination = CommonUtils.findChild(node, TokenKinds.DESTINATION)
        val destinationText = if (destination != null) {
            CommonUtils.textOf(destination, content)?.toString()
        } else {
            null
        }
        // dirty and 0x1f80 keeps bits 7 to 12, the style and renderer slots. Slots 0 and 1 are
        // cleared because the text and destination are computed here.
        renderer!!.invoke(
            content.subSequence(start, end).toString().trim(),
            destinationText,
            style,
            impl,
            dirty and 0x1f80
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ContentTitleSegment(content, node, style, renderer, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Works like the title segment, but the text starts at the third child and is rendered only when
 * node has at least three children; otherwise nothing is drawn. The default renderer is
 * SheetContentKt.defaultSubtitleRenderer.
 */
fun UiHelpers.Companion.ContentSubtitleSegment(
    content: String,
    node: TypedElement,
    style: TextStyle3,
    function: Function5<String, String?, TextStyle3, Composer, Int, Unit>?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1859183210)
    val dirty = changed or (if (impl.changed(content)) 4 else 2) or (if (impl.changed(node)) 32 else 16) or
        (if (impl.changed(style)) 256 else 128) or 0xc00
    val renderer: Function5<String, String?, TextStyle3, Composer, Int, Unit>?
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
        renderer = function
    } else {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            renderer = function
        } else {
            renderer = SheetContentKt.defaultSubtitleRenderer
        }
        impl.endDefaults()
        val destination = CommonUtils.findChild(node, TokenKinds.DESTINATION)
        val destinationText = if (destination != null) {
            CommonUtils.textOf(destination, content)?.toString()
        } else {
            null
        }
        if (node.children().size >= 3) {
            val start = (node.children()[2] as TypedElement).startOffset
            // the text runs from the third child up to the last one before the destination
            val minEndIndex = if (destinationText == null || node.children().size <= 3) 2 else 3
            // The end index is the second-to-last child, raised to 2, or to 3 when a destination
            // exists and there are more than three children. Examples: 3 children give max(1, 2) =
            // 2, only child 2. 4 children with a destination give max(2, 3) = 3, children 2 and 3.
            // 6 children without one give max(4, 2) = 4, children 2 to 4.
            val endIndex = (node.children().size - 2).coerceAtLeast(minEndIndex)
            val end = (node.children()[endIndex] as TypedElement).endOffset
            renderer!!.invoke(
                content.subSequence(start, end).toString().trim(),
                destinationText,
                style,
                impl,
                dirty and 0x1f80
            )
        }
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ContentSubtitleSegment(content, node, style, renderer, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a collapsible section titled with the product-overview string, using the theme's section
 * padding and a body lambda holding viewData and onFullDescriptionClick. The section is laid out
 * on the plain Modifier, and the restart lambda passes that value on rather than the modifier
 * argument.
 */
fun UiHelpers.Companion.FullDescriptionSection(
    viewData: PdpOverviewDescription,
    modifier: Modifier?,
    onFullDescriptionClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-924682670)
    val usedModifier: Modifier?
    if (((changed or (if (impl.changedInstance(viewData)) 4 else 2) or 0x30 or
            (if (impl.changedInstance(onFullDescriptionClick)) 256 else 128)) and 0x93) == 146 && impl.skipping
    ) {
        impl.skipToGroupEnd()
        usedModifier = modifier
    } else {
        val title = impl.callValue { stringResource(R.string.orion_product_overview) }
        val padding = (impl.consume(DesignLocals.dimensions) as Dimensions).section.padding
        val body = composableLambda(impl, 695452536, true, DescriptionContentLambda(15, viewData, onFullDescriptionClick))
        val base = Modifier
        CollapsibleSections.section(base, title, null, null, null, null, 0.0F, padding, body, impl, 6, 1020)
        usedModifier = base
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> FullDescriptionSection(viewData, usedModifier, onFullDescriptionClick, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Invokes content in its own restart group. It runs unless bit 1 is set and bit 0 is clear; bit 1
 * comes from an unchanged content instance or from the caller's word. Example: changed = 0 with
 * the same instance gives dirty 2, so the call is skipped while skipping. A new instance gives 4,
 * which runs.
 */
fun UiHelpers.Companion.InvokeContent(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1677843913)
    val dirty = (if (impl.changedInstance(content)) 4 else 2) or changed
    if (((dirty and 3) != 2 || !impl.skipping)) {
        content.invoke(impl, dirty and 0xe)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> InvokeContent(content, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * For a required PreChatField, formats smi_pre_chat_required_accessibility with its display label;
 * otherwise it returns fieldLabel's result. Each branch opens a replace group with its own key, so
 * the slot table records which path ran.
 */
fun FormField.accessibilityLabel(composer: Composer, changed: Int): String {
    val isPreChat = this is PreChatField
    var label: String? = null
    val preChatField = if (isPreChat) this as PreChatField else null
    val impl: Composer
    // This expression is null for a non-PreChatField or an optional one, so that case takes the
    // first branch and leaves label null.
    if ((if (preChatField == null || !preChatField.required) null else preChatField) == null) {
        impl = composer as Composer
        impl.startReplaceGroup(-1497043872)
    } else {
        impl = composer as Composer
        impl.startReplaceGroup(-1497043871)
        label = ComposeKt.stringResourceWithArgs(
            R.string.smi_pre_chat_required_accessibility,
            arrayOf<Any?>((this as PreChatField).labels.display),
            impl
        )
    }
    impl.endReplaceGroup()
    if (label == null) {
        val outer = composer as Composer
        outer.startReplaceGroup(-1295214611)
        val fallback = fieldLabel(outer)
        outer.endReplaceGroup()
        return fallback
    }
    val outer = composer as Composer
    outer.startReplaceGroup(-1295219230)
    outer.endReplaceGroup()
    return label
}

/**
 * A required PreChatField formats smi_pre_chat_required with its display label, and an optional
 * one returns the display label as is. A TermsAndConditions field gets the
 * smi_terms_and_conditions_accept string, and any other FormField gets an empty string.
 */
fun FormField.fieldLabel(composer: Composer): String {
    if (this is PreChatField) {
        val impl = composer as Composer
        impl.startReplaceGroup(363527704)
        val label: String
        // The optional branch opens an empty group, so both branches leave the same group
        // structure.
        if (required) {
            impl.startReplaceGroup(363552690)
            label = ComposeKt.stringResourceWithArgs(R.string.smi_pre_chat_required, arrayOf<Any?>(labels.display), impl)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(363650402)
            impl.endReplaceGroup()
            label = labels.display
        }
        impl.endReplaceGroup()
        return label
    }
    if (this is TermsAndConditions) {
        val impl = composer as Composer
        return ResourceGroups.stringInGroup(impl, 2089943562, R.string.smi_terms_and_conditions_accept, impl, false)
    }
    val impl = composer as Composer
    impl.startReplaceGroup(363811724)
    impl.endReplaceGroup()
    return ""
}
