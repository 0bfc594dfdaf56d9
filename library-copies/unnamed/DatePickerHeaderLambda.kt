// Library copy of Compose Material3's DatePicker header bodies (previous/next month arrow buttons, the centered title); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Composable body shared by two call sites: variant 0 draws the previous/next month buttons,
 * variant 1 draws a centered title whose color depends on the two flags.
 */
class DatePickerHeaderLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 is set by the constructor taking two click callbacks, 1 by
     * the title constructor, and invoke treats any value other than 0 as the title branch.
     */
    val variant: Int
    /**
     * Holds the title String in variant 1 and the previous-month callback in variant 0; invoke
     * casts it back by variant, so each constructor's pairing must match the casts.
     */
    val firstValue: Any?
    val secondValue: Any?
    val firstFlag: Boolean
    /**
     * In variant 0 this is canMoveNext, handed to the next button; in variant 1 it outranks
     * firstFlag when the title color is chosen.
     */
    val secondFlag: Boolean

    /**
     * Sets variant 1; the two flags are read only when the title color is picked.
     */
    constructor(title: String, colors: PickerColors, firstFlag: Boolean, secondFlag: Boolean) {
        variant = 1
        firstValue = title
        secondValue = colors
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
    }

    /**
     * Sets variant 0; each flag is passed to navigationButton together with its callback.
     */
    constructor(onPreviousClick: Function0<*>, canMovePrevious: Boolean, onNextClick: Function0<*>, canMoveNext: Boolean) {
        variant = 0
        firstValue = onPreviousClick
        firstFlag = canMovePrevious
        secondValue = onNextClick
        secondFlag = canMoveNext
    }

    /**
     * composerArg must be a ComposerImplementation and changedArg a Number, or the casts throw;
     * each branch emits one node (a row policy for the arrows, a box policy for the title) and
     * returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val variantValue = variant
        val second = secondValue
        val first = firstValue
        val emptyModifier = ModifierRoot.instance
        when (variantValue) {
            0 -> {
                val changed = (changedArg as Number).toInt()
                // False only when the low two bits equal 2: changed = 6 (binary 110) gives false
                // with forceFlag 0, while changed = 1 gives true with forceFlag 1; shouldExecute
                // decides from both whether the body runs.
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = composerArg as ComposerImplementation
                // When this is false the else branch calls skipToGroupEnd instead of emitting
                // anything.
                if (composer.shouldExecute(forceFlag, shouldRender)) {
                    val onPreviousClick = first as Function0<*>
                    val onNextClick = second as Function0<*>
                    val rowPolicy = RowPolicies.create(Arrangements.defaultArrangement, Alignments.rowAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, emptyModifier)
                    val nodeConstructor = UiNodeSetters.constructor
                    // Each startReusableNode is matched by endNode(true) at the end of the branch;
                    // a new node is created only while inserting, otherwise the existing one is
                    // reused, and the setters below must run between the two calls.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is written only for a newly inserted node or when the
                    // remembered value differs from it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeSetters.setModifier)
                    // Both arrow icons are built once and cached
                    var leftIcon = ArrowIcons.left
                    // Traced, the path runs from (15.41, 16.59) to (10.83, 12), then (15.41,
                    // 7.41), (14, 6), (8, 12), (14, 18) and back to (15.41, 16.59) before closing.
                    if (leftIcon == null) {
                        val builder = VectorImageBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                true, 96)
                        val fill = SolidBrush(ColorBox.defaultColor)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(MoveToNode(15.41f, 16.59f))
                        nodes.add(LineToNode(10.83f, 12.0f))
                        nodes.add(RelativeLineToNode(4.58f, -4.59f))
                        nodes.add(LineToNode(14.0f, 6.0f))
                        nodes.add(RelativeLineToNode(-6.0f, 6.0f))
                        nodes.add(RelativeLineToNode(6.0f, 6.0f))
                        nodes.add(RelativeLineToNode(1.41f, -1.41f))
                        nodes.add(ClosePathNode.instance)
                        VectorImageBuilder.addPath(builder, nodes, fill)
                        leftIcon = builder.build()
                        ArrowIcons.left = leftIcon
                    }
                    // The previous button gets the left icon, a localized description from string
                    // resources and firstFlag.
                    IconButtons.navigationButton(onPreviousClick, leftIcon,
                            StringResources.load(composer, com.velvizo.mobile.android.R.string.m3c_date_picker_switch_to_previous_month),
                            null, firstFlag, composer, 0, 8)
                    var rightIcon = ArrowIcons.right
                    // The right path mirrors the left: (8.59, 16.59), (13.17, 12), (8.59, 7.41),
                    // (10, 6), then relative steps to (16, 12), (10, 18) and back to (8.59,
                    // 16.59).
                    if (rightIcon == null) {
                        val builder = VectorImageBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                                0, true, 96)
                        val fill = SolidBrush(ColorBox.defaultColor)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(MoveToNode(8.59f, 16.59f))
                        nodes.add(LineToNode(13.17f, 12.0f))
                        nodes.add(LineToNode(8.59f, 7.41f))
                        nodes.add(LineToNode(10.0f, 6.0f))
                        nodes.add(RelativeLineToNode(6.0f, 6.0f))
                        nodes.add(RelativeLineToNode(-6.0f, 6.0f))
                        nodes.add(RelativeLineToNode(-1.41f, -1.41f))
                        nodes.add(ClosePathNode.instance)
                        VectorImageBuilder.addPath(builder, nodes, fill)
                        rightIcon = builder.build()
                        ArrowIcons.right = rightIcon
                    }
                    IconButtons.navigationButton(onNextClick, rightIcon,
                            StringResources.load(composer, com.velvizo.mobile.android.R.string.m3c_date_picker_switch_to_next_month),
                            null, secondFlag, composer, 0, 8)
                    // Closes the node opened by startReusableNode, after both buttons have been
                    // emitted as its children.
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = (changedArg as Number).toInt()
                val shouldRender = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = composerArg as ComposerImplementation
                if (composer.shouldExecute(forceFlag, shouldRender)) {
                    // Fill fraction 1.0 applied to the empty modifier; this becomes the box node's
                    // modifier.
                    val fillModifier = SizeModifiers.fill(emptyModifier, 1.0f)
                    val alignment = Alignments.boxAlignment
                    val title = first as String
                    val colors = second as PickerColors
                    val boxPolicy = BoxPolicies.create(alignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, fillModifier)
                    val nodeConstructor = UiNodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier, UiNodeSetters.setModifier)
                    // On first composition rememberedValue returns the empty sentinel, so
                    // ModifierLambda(20) is created and stored; later recompositions reuse that
                    // same instance for the semantics modifier.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === ComposerSentinels.empty) {
                        semanticsBlock = ModifierLambda(20)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // secondFlag wins: with both flags true the color is highlightedContentColor,
                    // with only firstFlag true it is emphasizedContentColor, and with both false
                    // it is contentColor.
                    val targetColor = if (secondFlag) {
                        colors.highlightedContentColor
                    } else if (firstFlag) {
                        colors.emphasizedContentColor
                    } else {
                        colors.contentColor
                    }
                    // The color animates toward the target; the State's value is cast to ColorBox
                    // and its raw value is passed to text as the color.
                    val animatedColor = ColorAnimations.animate(targetColor,
                            MotionSchemes.spec(MotionToken.DefaultEffects, composer), composer, 0, 12)
                    TextComposables.text(title, SemanticsModifiers.withSemantics(emptyModifier, semanticsBlock as Function1<*, *>),
                            (animatedColor.value as ColorBox).value, 0L, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 261112)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
