/*
 * Supplies alignment-keyed m23 specs and two layout helpers for composition. Two nine-entry maps,
 * one per enabled flag, are built at file init so getOrCreateSpec can reuse a spec for any
 * standard Alignment, and rememberSpec keeps one spec per call site across recompositions.
 * renderWithSurface emits a layout node whose measure policy is defaultShape, and placeWithBounds
 * places a child using its own alignment or a fallback.
 */
@file:JvmName("ModifierSpecsKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

/**
 * Built once when the file is first loaded; getOrCreateSpec reads it when enabled is true.
 */
val enabledByDefaultMap: xbc<dm, yqb> = buildModifierMap(true)
val disabledByDefaultMap: xbc<dm, yqb> = buildModifierMap(false)
/**
 * Shared instance that rememberSpec returns for Alignment.TopStart with enabled false, skipping remember.
 */
val defaultDisabledSpec: m23 = m23(Alignment.TopStart, false)

/**
 * Set as the measure policy of every node that renderWithSurface emits.
 */
val defaultShape = ql.e

// Emits a layout node with the default policy, the current local map and the given modifier
fun renderWithSurface(
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {

    val composerImpl = composer as Composer
    // Must pair with endRestartGroup below so the group tree stays balanced on both the emit and
    // the skip path.
    composerImpl.startRestartGroup(-211209833)

    var dirty = changed
    // When the low bits of changed say nothing about modifier, ask the composer: 4 records a
    // change, 2 records no change; with changed 0 and an equal modifier, dirty becomes 2.
    if ((changed and 6) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 4 else 2
    }
    // The node is skipped only when modifier is known unchanged and the composer is in skipping
    // mode.
    if (((dirty and 3) != 2 || !composerImpl.skipping)) {
        val keyHash = composerImpl.compoundKeyHash
        val materializedModifier = composerImpl.materialize(modifier)

        val localMap = composerImpl.currentCompositionLocalMap

        val constructor = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and its properties are updated.
        if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
        Updater<ComposeUiNode>(composerImpl).set(defaultShape, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)

        Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()

    // A null scope means nothing needs to restart this group, so no restart entry is stored.
    if (scope == null) {
        return
    }
    // The x40 keeps the original changed value, not dirty.
    scope.d = x40(modifier, changed, 1)
}

fun placeWithBounds(
    scope: ofe,
    placeable: pfe,
    measurable: rqb,
    direction: mma,
    width: Int,
    height: Int,
    defaultAlignment: dm,
) {
    val parentData = measurable.s()
    // Parent data that is not an i23 leaves the child without an alignment of its own.
    val boxChildData = parentData as? i23
    // Use the child's own alignment if it has one, otherwise the given default
    val alignment = boxChildData?.b ?: defaultAlignment

    // Packs width-like b in the high 32 bits and c in the low 32, for example b 10 and c 20 give
    // 42949672980.
    val consumed = (placeable.b.toLong() shl 32) or (placeable.c.toLong() and 0xFFFFFFFFL)
    val space = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    val offset = alignment.a(consumed, space, direction)
    ofe.r(scope, placeable, offset)
}

fun buildModifierMap(enabled: Boolean): xbc<dm, yqb> {
    // Capacity 9 matches the nine alignments inserted below.
    val map = xbc<dm, yqb>(9)
    map.m(Alignment.TopStart, m23(Alignment.TopStart, enabled))
    map.m(Alignment.TopCenter, m23(Alignment.TopCenter, enabled))
    map.m(Alignment.TopEnd, m23(Alignment.TopEnd, enabled))
    map.m(Alignment.CenterStart, m23(Alignment.CenterStart, enabled))
    map.m(Alignment.Center, m23(Alignment.Center, enabled))
    map.m(Alignment.CenterEnd, m23(Alignment.CenterEnd, enabled))
    map.m(Alignment.BottomStart, m23(Alignment.BottomStart, enabled))
    map.m(Alignment.BottomCenter, m23(Alignment.BottomCenter, enabled))
    map.m(Alignment.BottomEnd, m23(Alignment.BottomEnd, enabled))
    return map
}

/*
 * Returns the cached policy for the alignment, or a new one when none is cached
 */
fun getOrCreateSpec(alignment: dm, enabled: Boolean): yqb {
    val map = if (enabled) enabledByDefaultMap else disabledByDefaultMap
    // When map.d finds no entry, a fresh m23 is built each call and is not stored in the map.
    val default = map.d(alignment)
    return default ?: m23(alignment, enabled)
}

fun rememberSpec(alignment: dm, enabled: Boolean, composer: Composer, changed: Int): m23 {
    // This case returns the shared defaultDisabledSpec inside an empty replace group, so no
    // remembered slot is read or written.
    if (alignment == Alignment.TopStart && !enabled) {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(244332343)
        composerImpl.endReplaceGroup()
        return defaultDisabledSpec
    }

    val composerImpl = composer as Composer
    composerImpl.startReplaceGroup(244380021)
    // Bits 1-3 of changed describe alignment and bits 4-6 describe enabled; for alignment, changed
    // 4 forces invalid, changed 2 means unchanged, and changed 0 gives 0 xor 6 = 6 > 4, so the
    // composer is asked.
    val invalid = (if (((changed and 14 xor 6) > 4 && composerImpl.changed(alignment)) || (changed and 6) == 4) 1 else 0) or
            (if (((changed and 112 xor 48) > 32 && composerImpl.h(enabled)) || (changed and 48) == 32) 1 else 0)

    var rememberedValue = composerImpl.rememberedValue()
    // Rebuilds when an input changed or the slot still holds Composer.Empty.
    if ((invalid != 0) || (rememberedValue === Composer.Empty)) {
        rememberedValue = m23(alignment, enabled)
        composerImpl.updateRememberedValue(rememberedValue)
    }
    val result = rememberedValue as m23
    composerImpl.endReplaceGroup()
    return result
}
