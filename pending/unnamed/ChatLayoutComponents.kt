/*
 * Builds a chat header bubble as a chain of composables. ChatHeaderLayout wraps its optional text
 * into a lambda and passes it to ChatBubbleContent, which wraps it again with the click inputs and
 * hands it to ChatBubbleBackground, where a color animated on isInteractive is provided to the
 * content. FormSectionLayout stands apart: it emits a layout node with an optional inner node
 * tagged "text". Each function packs per-argument change flags into a dirty Int and skips its body
 * when nothing changed and the composer is skipping. It then builds its callee's mask by shifting
 * those flags into the callee's parameter positions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

object ChatLayoutComponents {
    /**
     * Read as dp for the horizontal padding of the inner "text" node in FormSectionLayout.
     */
    const val SMALL_SPACING = 16f
    const val MEDIUM_SPACING = 14f
    const val LARGE_SPACING = 48f
    const val TINY_SPACING = 6f
    val LABEL_FONT_SIZE = 20.sp

    @JvmStatic
    fun FormSectionLayout(content: Function2<Composer, Int, Unit>?, composer: Composer, changed: Int) {
        val alignment = Alignment.TopStart
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1466813041)
        // Each argument gets two bits: content gives 4 when its instance changed and 2 when not,
        // and the second slot gives 32 or 16. The caller's changed bits are OR'd in as well.
        val dirty = (if (composerImpl.changedInstance(content)) 4 else 2) or changed or (if (composerImpl.changedInstance(null)) 32 else 16)
        // The body is skipped only when the masked bits equal 18 (both slots unchanged, bit 0
        // clear) and the composer is skipping. Example: a new content instance sets 4 instead of
        // 2, bit 1 stays clear, the masked value is 16, so the body runs.
        if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
            val contentDirty = dirty and 0xe
            // The remembered measure policy from uwa(content, 2) is rebuilt when the second slot
            // reads 32, when content reads 4, or when the slot is still Composer.Empty. Otherwise
            // the earlier instance is reused, so the node's policy setter receives the same
            // object.
            val policyInvalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if (contentDirty == 4) 1 else 0)
            var cachedPolicy = composerImpl.rememberedValue()
            if (policyInvalid != 0 || cachedPolicy === Composer.Empty) {
                cachedPolicy = uwa(content, 2)
                composerImpl.updateRememberedValue(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as yqb
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap
            val emptyModifier = Modifier
            // The outer node gets the bare Modifier materialized against this composer, with no
            // tag or padding.
            val rowModifier = composerImpl.materialize(emptyModifier)
            val createNode = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters below update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(locals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is applied only on insert or when it differs from the
            // remembered value, so an unchanged hash costs no apply on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
            // With null content no inner node is emitted, and an empty replace group stands in for
            // that branch.
            if (content != null) {
                composerImpl.startReplaceGroup(-1044948645)
                // Inner node holding the text, tagged with the "text" layout id
                val textModifier = (an5.F(emptyModifier, "text")).padding(horizontal = Dp(SMALL_SPACING))
                // The inner node measures with a box policy aligned TopStart and takes the
                // "text"-tagged modifier padded by SMALL_SPACING on both sides.
                val textPolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                val textKeyHash = composerImpl.compoundKeyHash
                val textLocals = composerImpl.currentCompositionLocalMap
                val materializedText = composerImpl.materialize(textModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(textPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(textLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                    composerImpl.updateRememberedValue(textKeyHash); composerImpl.apply(textKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(materializedText, setModifier)
                // contentDirty (bits 0xe of dirty) carries content's own change flags into hpc.B
                // together with content.
                hpc.B(contentDirty, content, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(-1057560344)
                composerImpl.endReplaceGroup()
            }
            composerImpl.startReplaceGroup(-1057560344)
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart scope receives ll(changed, 12, content), which is built from the
            // original changed value rather than from dirty.
            scope.d = ll(changed, 12, content)
        }
    }

    @JvmStatic
    fun ChatHeaderLayout(
        isInteractive: Boolean,
        onClick: Function0<Unit>,
        modifier: Modifier,
        enabled: Boolean,
        text: Function2<Composer, Int, Unit>?,
        startTime: Long,
        endTime: Long,
        composer: Composer,
        changed: Int
    ) {
        // Kept as a var because the branch below can replace the value passed in.
        var isEnabled = enabled
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-610760526)
        // Bit masks track which arguments changed since the last composition
        val dirty = changed or (if (composerImpl.h(isInteractive)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16) or
            (if (composerImpl.changed(modifier)) 256 else 128) or 0x1b0c00 or
            (if (composerImpl.f(startTime)) 8388608 else 4194304) or (if (composerImpl.f(endTime)) 67108864 else 33554432)
        // 0x1b0c00 is always OR'd in and sets both bits of its slots, so those slots can never
        // make the body run. The body is skipped only when every masked pair reads unchanged
        // (0x2492492) and the composer is skipping. A new startTime gives 8388608 instead of
        // 4194304 and forces a run.
        if (((0x2492493 and dirty) != 38347922 || !composerImpl.skipping)) {
            composerImpl.V()
            // isEnabled becomes true on every path except one: when bit 0 of changed is set and
            // A() returns false, the group skips to its end and the passed value stays.
            if ((changed and 1) != 0 && !composerImpl.A()) {
                composerImpl.skipToGroupEnd()
            } else {
                isEnabled = true
            }
            composerImpl.r()
            val textLambda: ComposableLambda?
            if (text == null) {
                composerImpl.startReplaceGroup(-1684876703)
                composerImpl.endReplaceGroup()
                textLambda = null
            } else {
                composerImpl.startReplaceGroup(-1684876702)
                textLambda = composableLambda(composerImpl, 1101313667, true, ll(11, text))
                composerImpl.endReplaceGroup()
            }
            // contentLambda is built on every run from n51(textLambda, 14), so it carries the text
            // lambda even when that lambda is null.
            val contentLambda = composableLambda(composerImpl, -1088373601, true, n51(textLambda, 14))
            // Shifting by 6 moves startTime's flags from 8388608/4194304 to 131072/65536, and
            // endTime's from 67108864/33554432 to 1048576/524288, which are the positions
            // ChatBubbleContent reads. 0xc00000 and 0x6c00 set both bits of the content, enabled
            // and null slots, so the callee does not compare those itself.
            val shifted = dirty shr 6
            ChatBubbleContent(
                isInteractive,
                onClick,
                modifier,
                isEnabled,
                startTime,
                endTime,
                contentLambda,
                composerImpl,
                (dirty and 0xe) or 0xc00000 or (dirty and 0x70) or (dirty and 0x380) or 0x6c00 or
                    (0x70000 and shifted) or (shifted and 0x380000)
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Re-running passes isEnabled, which may already be the forced true, rather than the
            // original enabled argument.
            scope.d = zhi(isInteractive, onClick, modifier, isEnabled, text, startTime, endTime, changed)
        }
    }

    @JvmStatic
    fun ChatBubbleContent(
        isInteractive: Boolean,
        onClick: Function0<Unit>,
        modifier: Modifier,
        enabled: Boolean,
        startTime: Long,
        endTime: Long,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1847932236)
        var dirty: Int
        // Each argument is compared only if the caller left both of its bits clear, so slots that
        // ChatHeaderLayout pre-fills skip their changed checks here.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.h(isInteractive)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(enabled)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(null)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(startTime)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(endTime)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 8388608 else 4194304)
        }
        // Skips only when all eight pairs read unchanged (0x492492), bit 0 is clear and the
        // composer is skipping.
        if (((0x492493 and dirty) != 4793490 || !composerImpl.skipping)) {
            composerImpl.V()
            // No argument is replaced in this branch, unlike the enabled handling in
            // ChatHeaderLayout.
            if ((changed and 1) != 0 && !composerImpl.A()) {
                composerImpl.skipToGroupEnd()
            }
            composerImpl.r()
            // indication is built from startTime. Together with the click inputs and content, it
            // goes into x15, which forms the bubble lambda passed on to ChatBubbleBackground.
            val indication = zqg.a(0.0f, 2, startTime, true)
            val bubbleLambda = composableLambda(composerImpl, -652402312, true, x15(modifier, isInteractive, indication, enabled, onClick, content))
            // dirty shl 6 moves isInteractive's 4/2 to 256/128. shr 15 moves startTime's
            // 131072/65536 to 4/2 and endTime's 1048576/524288 to 32/16, matching
            // ChatBubbleBackground's slot order. 0xc00 marks that function's content slot so it is
            // not compared.
            val shifted = dirty shr 15
            ChatBubbleBackground(
                startTime,
                endTime,
                isInteractive,
                bubbleLambda,
                composerImpl,
                ((dirty shl 6) and 0x380) or ((shifted and 0x70) or ((shifted and 0xe) or 0xc00))
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = aii(isInteractive, onClick, modifier, enabled, startTime, endTime, content, changed)
        }
    }

    @JvmStatic
    fun ChatBubbleBackground(
        startTime: Long,
        endTime: Long,
        isInteractive: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1841653376)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(startTime)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(endTime)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(isInteractive)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
        }
        // Skips only when startTime, endTime, isInteractive and content all read unchanged (1170,
        // or 0x492), bit 0 is clear and the composer is skipping.
        if (((dirty and 0x493) != 1170 || !composerImpl.skipping)) {
            val shifted = dirty shr 6
            // shifted & 0xe hands isInteractive's own flags to q9j.e. The result gives a target
            // Boolean through d_3 and a current Boolean through a.x().
            val transition = q9j.e(isInteractive, null, composerImpl, shifted and 0xe, 2)
            val targetState = transition.d_3 as MutableState<Any?>
            val isTarget = targetState.value as Boolean
            composerImpl.startReplaceGroup(90393475)
            // startTime and endTime are used here as packed color values: true picks startTime and
            // false picks endTime.
            val targetColor = if (isTarget) startTime else endTime
            composerImpl.endReplaceGroup()
            val colorSpace = Color(targetColor.toULong()).colorSpace
            val colorSpaceChanged = composerImpl.changed(colorSpace)
            // The converter from a84.a is cached and rebuilt only when the target color's color
            // space changes or nothing is stored yet.
            var converter = composerImpl.rememberedValue()
            if (colorSpaceChanged || converter === Composer.Empty) {
                converter = a84.a.invoke(colorSpace) as mqj
                composerImpl.updateRememberedValue(converter)
            }
            val vectorConverter = converter as mqj
            val isCurrent = transition.a.x() as Boolean
            composerImpl.startReplaceGroup(90393475)
            val currentColor: Long
            if (isCurrent) {
                currentColor = startTime
            } else {
                currentColor = endTime
            }
            composerImpl.endReplaceGroup()
            // Example: with the current state false and the target true, initialValue comes from
            // endTime and targetValue from startTime, and the segment check below then picks the
            // iqj spec.
            val initialValue = Color(currentColor.toULong())
            val isTargetAgain = targetState.value as Boolean
            composerImpl.startReplaceGroup(90393475)
            val targetColorAgain = if (isTargetAgain) startTime else endTime
            composerImpl.endReplaceGroup()
            val targetValue = Color(targetColorAgain.toULong())
            val segment = transition.f()
            composerImpl.startReplaceGroup(297582231)
            val animationSpec: iqj
            // Entering the interactive state uses a delayed animation
            if (segment.c(false, true)) {
                val easing = ss6.d
                animationSpec = iqj(150, 100, easing)
            } else {
                animationSpec = tween(durationMillis = 100, easing = ss6.d)
            }
            composerImpl.endReplaceGroup()
            val providedValues = arrayOfNulls<xh0>(2)
            val animatedColor = q9j.c(transition, initialValue, targetValue, animationSpec, vectorConverter, composerImpl, 0)
            val contentColorLocal = dw4.a
            // The animated color is split in two: its opaque form (alpha forced to 1.0) is
            // provided to dw4.a through vwg.h, and its alpha alone goes to hv4.a.
            providedValues[0] = vwg.h((animatedColor.value as Color).copy(alpha = 1.0f).value.toLong(), contentColorLocal)
            providedValues[1] = hv4.a.a((animatedColor.value as Color).alpha)
            // (shifted & 0x70) moves content's 2048/1024 flags to 32/16 for rfl.g, which runs
            // content with both provided values.
            rfl.g(providedValues, content, composerImpl, (shifted and 0x70) or 8)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = bii(startTime, endTime, isInteractive, content, changed)
        }
    }
}
