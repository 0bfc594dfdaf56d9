package unnamed

import androidx.compose.ui.Modifier

class StyledTextContent(
    val text: String,
    val colors: TextColors,
    val selected: Boolean,
    val error: Boolean,
    val focused: Boolean
): Function2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ) {
        val changed = (p2 as Number).toInt()
        val composer = p1 as ComposerImpl
        // The composer runs this group unless the low bits of changed say nothing changed and
        // skipping is allowed.
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            // Box node that hosts the animated text
            val paddedModifier = SizeModifiers.padding(
                Modifier,
                DialogTokens.horizontalPadding,
                DialogTokens.verticalPadding
            )
            val measurePolicy = boxMeasurePolicy(Alignments.topStart, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materializedModifier = materializeModifier(composer, paddedModifier)
            val nodeFactory = NodeUpdaters.nodeFactory
            composer.d0()
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.n0()
            }
            updateNode(composer, measurePolicy, NodeUpdaters.setMeasurePolicy)
            updateNode(composer, localMap, NodeUpdaters.setLocalMap)
            val setKeyHash = NodeUpdaters.setCompositeKeyHash
            // The key hash is written on insert or when the stored value differs, avoiding
            // redundant writes.
            if (composer.S || composer.N() != compositeKeyHash) {
                applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            updateNode(composer, materializedModifier, NodeUpdaters.setModifier)
            var properties = composer.N()
            // The semantics lambda is created once and kept in the slot table, so later passes
            // reuse the same instance.
            if (properties === ComposerCompanion.empty) {
                properties = PropertyLambda(18)
                composer.k0(properties)
            }
            @Suppress("UNCHECKED_CAST")
            val textModifier = semantics(Modifier, properties as (Any?) -> Any?)
            // Text color depends on the error, selected and focused states
            var color = colors.textColor
            // Error beats selection and focus, and selection counts only when focused; selected
            // but unfocused falls back to textColor.
            if (error && focused) {
                color = colors.errorFocusedTextColor
            } else if (error && !focused) {
                color = colors.errorTextColor
            } else if (selected && focused) {
                color = colors.selectedFocusedTextColor
            } else if (focused) {
                color = colors.focusedTextColor
            }
            // The color animation lives in its own group, closed right after the animated state is
            // created.
            composer.Z(-969417610)
            val colorState = getColor4(
                color,
                getSpatialSpec(SpatialType.DefaultEffects, composer),
                composer,
                0,
                12
            )
            composer.q(false)
            // The animated state holds a packed color that Text takes as its raw value.
            val textColor = (colorState.value as PackedColor).value
            Text(
                text,
                textModifier,
                textColor,
                0L,
                0L,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                261112
            )
            composer.q(true)
        } else {
            // Nothing changed, so the whole group is skipped.
            composer.T()
        }
    }
}
