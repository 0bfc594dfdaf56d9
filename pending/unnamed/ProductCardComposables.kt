package unnamed

import androidx.compose.foundation.layout.fillMaxWidth

object ProductCardComposables {
    @Suppress("UNCHECKED_CAST")
    fun renderContent(data: VtrHeaderFooterDialogData, state: DialogState, modifier: UiModifier?, composable: ComposerApi?, i: Int) {
        val composer = composable as ComposerImplementation
        composer.startRestartGroup(963296860)
        // Each argument gets a three-bit slot in dirty. The data slot starts at bit 1 (4 means
        // changed, 2 unchanged), the state slot at bit 4 (32 or 16), and the modifier slot at bit
        // 7 (256 or 128).
        val dirty = i or (if (composer.changed(data)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
        // 0x93 keeps bit 0 plus the "changed" and "unchanged" bits of each slot. The value 146 is
        // 2 + 16 + 128, so the body is skipped only when all three arguments are unchanged, bit 0
        // of i is clear, and the composer allows skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontal = Alignment2.centerHorizontally
            composer.startReplaceGroup(1849434622)
            // The semantics block captures no arguments, so it is remembered once and reused on
            // every composition.
            var columnSemantics = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (columnSemantics == empty) {
                columnSemantics = SemanticsBlock(17)
                composer.updateRememberedValue(columnSemantics)
            }
            val columnSemanticsBlock = columnSemantics as Function1<Any?, Unit>
            composer.endGroup(false)
            val modifier2 = BackgroundModifier.background(
                StaticHelpers.clip(
                    PaddingModifier.semantics(modifier, false, columnSemanticsBlock),
                    ColorFilter2.roundedCorners(AppTheme.spacing(composer).large)
                ),
                AppTheme.colors(composer).backgroundColor(),
                ShapeDefaults.rectangle
            )
            val columnPolicy = MeasurePolicies.columnMeasurePolicy(LayoutArrangement.top, horizontal, composer, 48)
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentLocals()
            val modifier3 = BookingUiHelpers.materialize(composer, modifier2)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            composer.startReusableNode()
            // A node is created on the first insertion and reused on later compositions. The
            // setters below then update only the values that differ.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            ShelfComposables.updateNode(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeSetters.setLocals
            ShelfComposables.updateNode(composer, locals, setLocals)
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            ShelfComposables.setKeyHash(composer, keyHash, setCompositeKeyHash)
            val afterInsert = ComposeNodeSetters.afterInsert
            ShelfComposables.applyAfterInsert(composer, afterInsert)
            val setModifier = ComposeNodeSetters.setModifier
            ShelfComposables.updateNode(composer, modifier3, setModifier)
            val companion = EmptyModifier
            val modifier4 = PaddingModifiers.padding(companion.fillMaxWidth(1.0f), AppTheme.spacing(composer).small)
            val boxPolicy = ModifierSpecsKt.boxMeasurePolicy(Alignment2.topStart, false)
            val keyHash2 = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals2 = composer.currentLocals()
            val modifier5 = BookingUiHelpers.materialize(composer, modifier4)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ShelfComposables.updateNode(composer, boxPolicy, setMeasurePolicy)
            ShelfComposables.updateNode(composer, locals2, setLocals)
            // This follows the same key-hash and after-insert steps as the column node, combined
            // into one call.
            StringHelpers.setKeyHashAndApply(keyHash2, composer, setCompositeKeyHash, composer, afterInsert)
            ShelfComposables.updateNode(composer, modifier5, setModifier)
            val title = data.dialogTitleText
            val primaryCta = data.primaryCtaData
            val titleStyle = AppTheme.typography(composer).titleStyle
            composer.startReplaceGroup(1849434622)
            var titleSemantics = composer.rememberedValue()
            if (titleSemantics == empty) {
                titleSemantics = SemanticsBlock(18)
                composer.updateRememberedValue(titleSemantics)
            }
            val titleSemanticsBlock = titleSemantics as Function1<Any?, Unit>
            composer.endGroup(false)
            val modifier7 = PaddingModifier.semantics(companion, false, titleSemanticsBlock)
            val alignment = Alignment2.topCenter
            ShelfComposables.text(
                title,
                PaddingModifiers.paddingSymmetric(
                    PaddingModifier.testTag(
                        ModifierExtensions.align(modifier7, alignment).fillMaxWidth(1.0f),
                        data.dialogTitleTestResId
                    ),
                    PaddingModifier.titleHorizontalPadding,
                    0.0f,
                    2
                ),
                0L, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020
            )
            val closeIcon = NavIconType.CLOSE
            composer.startReplaceGroup(5004770)
            // This isolates the data slot. It equals 4 only when data changed, which forces new
            // close and primary callbacks that capture the new data.
            val dataChangedBits = dirty and 0xe
            val closeInvalid = dataChangedBits == 4
            var closeAction = composer.rememberedValue()
            if (closeInvalid || closeAction == empty) {
                closeAction = CloseCallback(data, 0)
                composer.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as Function0<Unit>
            composer.endGroup(false)
            NavBarButton.iconButton(
                closeIcon,
                onClose,
                PaddingModifier.testTag(
                    PaddingModifiers.paddingEdges(companion, AppTheme.spacing(composer).medium, 0.0f, 0.0f, 0.0f, 14),
                    data.closeButtonTestTag
                ),
                null, 0L, 0L, false, false, composer, 6, 248
            )
            // Closes the header box node. The column stays open for the remaining children.
            composer.endGroup(true)
            AnimationSpecs.divider(0.0f, 0, 3, AppTheme.colors(composer).dividerColor(), composer, null)
            val content = data.content
            composer.startReplaceGroup(1849434622)
            var contentAction = composer.rememberedValue()
            if (contentAction == empty) {
                contentAction = DefaultsProvider(21)
                composer.updateRememberedValue(contentAction)
            }
            val onContentAction = contentAction as Function0<Unit>
            composer.endGroup(false)
            content.invoke(onContentAction, composer, 6)
            var modifier8 = PaddingModifiers.paddingSymmetric(
                companion.fillMaxWidth(1.0f),
                AppTheme.spacing(composer).extraLarge,
                0.0f,
                2
            )
            val primaryTestTag = primaryCta.testTag
            if (primaryTestTag != null) {
                modifier8 = PaddingModifier.testTag(modifier8, primaryTestTag)
            }
            val ctaVariant = data.ctaVariant
            // Loading is passed straight to the button, so a state change needs no new remembered
            // callback.
            val isLoading = state.isLoading
            val primaryText = primaryCta.text
            composer.startReplaceGroup(5004770)
            val primaryInvalid = dataChangedBits == 4
            var primaryAction = composer.rememberedValue()
            if (primaryInvalid || primaryAction == empty) {
                primaryAction = CloseCallback(data, 1)
                composer.updateRememberedValue(primaryAction)
            }
            val onPrimaryClick = primaryAction as Function0<Unit>
            composer.endGroup(false)
            ActionButton.primaryButton(
                onPrimaryClick, primaryText, modifier8, ctaVariant, null, isLoading, false, 0, null, null, false, null,
                composer, 0, 0, 4048
            )
            val secondaryCta = data.secondaryCtaData
            // The group is opened even when there is no secondary button, so the group structure
            // is the same in both cases.
            composer.startReplaceGroup(-859882909)
            if (secondaryCta != null) {
                val topPadding = AppTheme.spacing(composer).medium
                var modifier9 = PaddingModifiers.paddingEdges(
                    companion,
                    AppTheme.spacing(composer).extraLarge,
                    topPadding,
                    AppTheme.spacing(composer).extraLarge,
                    0.0f,
                    8
                )
                val secondaryTestTag = secondaryCta.testTag
                if (secondaryTestTag != null) {
                    modifier9 = PaddingModifier.testTag(modifier9, secondaryTestTag)
                }
                composer.startReplaceGroup(5004770)
                // The secondary callback depends only on secondaryCta, so it is rebuilt when that
                // value changes rather than when data does.
                val secondaryChanged = composer.changed(secondaryCta)
                var secondaryAction = composer.rememberedValue()
                if (secondaryChanged || secondaryAction == empty) {
                    secondaryAction = CtaClickAction(secondaryCta, 18)
                    composer.updateRememberedValue(secondaryAction)
                }
                val onSecondaryClick = secondaryAction as Function0<Unit>
                composer.endGroup(false)
                SectionHeaderUse.secondaryButton(
                    onSecondaryClick, secondaryCta.text, modifier9, null, null, null, null, null, false, false, false,
                    false, composer, 0, 0, 4088
                )
            }
            composer.endGroup(false)
            ShelfComposables.spacer(composer, PaddingModifiers.padding(companion, AppTheme.spacing(composer).medium))
            composer.endGroup(true)
        }
        // A null scope means nothing can restart this call. Otherwise the lambda re-runs it with
        // the same arguments and i.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = RecomposeLambda(i, 7, data, state, modifier)
        }
    }
}
