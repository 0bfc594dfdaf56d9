/*
 * Bundles several composable bodies that each show one text value, chosen by variant, and invoke
 * receives a composer and its change flags. Each branch first tests the flags and skips its group
 * when nothing changed and the composer is skipping; otherwise it renders. Variants 0, 1, 2, 5, 7
 * and the default draw the text with different styles or modifiers, 3 formats a download warning,
 * 4 builds a travellers list item, and 6 hosts the Showkase browser. Remembered values are created
 * once per composition slot and reused on later passes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.material3.Text

import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.mutableStateOf

class ShowkaseComposableLambda : Function2<Any?, Any?, Unit> {
    val
    /**
     * Chooses the branch run by invoke. The activity constructor always sets 6, the other
     * constructor takes any value, and values above 7 fall to the last branch.
     */
    variant: Int
    val
    /**
     * The string each branch shows or, for variant 6, the prefix of the class name looked up. It
     * may be null, which some branches replace and others reject.
     */
    text: String?

    constructor(activity: ShowkaseBrowserActivity, text: String?) {
        // The activity argument is not kept; it only selects this constructor, which pins the
        // browser branch.
        variant = 6
        this.text = text
    }

    constructor(text: String?, variant: Int) {
        this.variant = variant
        this.text = text
    }

    /**
     * p1 must be a Composer and p2 a Number holding the change flags, or the casts throw
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?,
p2: Any?
) {
        val
        // The marker that rememberedValue returns for an unfilled slot. Each remember step
        // compares against it by identity and stores a new value only on a match.
        empty = Composer.Empty
        val
        modifier = Modifier
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two flag bits equal 2 and the composer is
                // skipping. Flags 6 give 2 and may skip, while flags 1 give 1 and always render.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Padding on all sides comes from PaddingPresets.defaultPadding, and the text
                    // is drawn at 20 sp in the emphasized weight of the primary family.
                    val paddedModifier = modifier.padding(Dp(PaddingPresets.defaultPadding))
                    val fontSize = TextUnits.sp(20)
                    val weight = TextWeight.emphasized
                    val style = TextStyleSpec(0L, fontSize, weight, TextFamilies.primary, 0L, 0, 0L, 16777177)
                    StyledText.render(text, paddedModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65532)
                }
            }
            1 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // Bits 0..1 of the change flags: 2 means nothing changed.
                val changed = (flags and 3) != 2
                val bit = flags and 1
                val impl = composer as Composer
                // shouldExecute receives the changed test and bit 0 of the flags; when it returns
                // false the group is skipped.
                if (impl.shouldExecute(changed, bit)) {
                    var remembered: Any? = impl.rememberedValue()
                    // The semantics configurer is created on the first composition and stored in
                    // the slot, so later passes reuse the same instance.
                    if (remembered === empty) {
                        remembered = SemanticsConfigurer(14)
                        impl.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsModifier = SemanticsModifiers.semantics(modifier, remembered as Function1<Any?, Unit>)
                    PlainText.render(text, semanticsModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
                        0, 0, 262140)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val changed = (flags and 3) != 2
                val bit = flags and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, bit)) {
                    // Renders the text with no modifier; variant 5 runs the same body.
                    PlainText.render(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val fillModifier = modifier.fillMaxWidth(1.0f)
                    // The text is passed as the single format argument of the download warning
                    // string, and the result fills the full width in the theme's body style.
                    val description = TextComponents.formattedString(
                        com.velvizo.mobile.android.R.string.velvizo_messaging_download_warning_description,
                        arrayOf<Any?>(text), composer)
                    val typographyLocal = ThemeLocals.typography
                    composer.call { Text(description, fillModifier, style = ((composer as Composer).consume(typographyLocal) as TypographySet).body) }
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val spacingLocal = ThemeLocals.spacing
                    val impl = composer as Composer
                    // Horizontal and vertical padding come from the theme spacing insets, each
                    // read through its own consume call.
                    val paddedModifier = modifier.padding(horizontal = Dp((impl.consume(spacingLocal) as SpacingSet).insets.horizontal), vertical = Dp((impl.consume(spacingLocal) as SpacingSet).insets.vertical))
                    val title = TextComponents.string(composer,
                        com.velvizo.mobile.android.R.string.velvizo_typeahead_search_whos_going)
                    // The subtitle lookup is wrapped in a replaceable group; with a null text the
                    // add-travellers string resource is used instead.
                    impl.startReplaceGroup(53989498)
                    val subtitleText = text ?: TextComponents.string(impl,
                        com.velvizo.mobile.android.R.string.velvizo_typeahead_search_add_travellers)
                    impl.endReplaceGroup()
                    val content = TextContent(subtitleText)
                    val subtitle = SubtitleModel(content, "search_add_travellers_subtitle", null, null, null, 28)
                    impl.startReplaceGroup(1849434622)
                    // The click action is remembered once and reused, so the list item receives
                    // the same callback on every pass.
                    var remembered: Any? = impl.rememberedValue()
                    if (remembered === empty) {
                        remembered = ClickAction(3)
                        impl.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as Function0<Unit>
                    impl.endReplaceGroup()
                    val action = ActionModel(null, null, null, onClick, "", false, null, 71)
                    // The list item pairs the whos-going title with the subtitle model and the
                    // action that holds the remembered click, all inside the padded modifier.
                    ScreenComponents.listItem(ListItemModel(null, title, "search_add_travellers_title", null, null,
                        null, subtitle, null, null, action, null, null, 3512), paddedModifier, false, impl, 0, 4)
                }
            }
            5 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val changed = (flags and 3) != 2
                val bit = flags and 1
                val impl = composer as Composer
                if (impl.shouldExecute(changed, bit)) {
                    PlainText.render(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 262142)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as Composer
                // This is the reverse of the skip test: the browser runs unless the low flag bits
                // are 2 and the composer is skipping.
                if (((p2 as Number).toInt() and 3) != 2 || !(composer as Composer).skipping) {
                    val
                    context = ShowkaseBrowserActivity.d
                    // The class name is text followed by Codegen; a null text fails at the !! with
                    // NullPointerException before any lookup.
                    try {
                        // A generated "<root>Codegen" module is looked up by name; without it an empty browser is shown.
                        if (Class.forName(text!! + "Codegen").getDeclaredConstructor().newInstance() != null) {
                            throw ClassCastException()
                        }
                    }
                    catch (e: ClassNotFoundException)
                    {
                        // In the not-found branch the design system items, colors and typography
                        // are all empty lists.
                        val
                        showkaseTopLevelDesignSystemItems =
                            emptyList<Any?>()
                        val
                        showkaseTopLevelDesignSystemColors =
                            emptyList<Any?>()
                        val
                        showkaseTopLevelDesignSystemTypography =
                            emptyList<Any?>()

                        val impl = composer as Composer
                        // The screen metadata state starts as BrowserScreenState(null, null, null,
                        // false) and is stored in the slot so it survives recomposition.
                        impl.startReplaceableGroup(1849434622)
                        var rememberedState: Any? = impl.rememberedValue()
                        if (rememberedState === empty) {
                            rememberedState = mutableStateOf(BrowserScreenState(null, null, null, false))
                            impl.updateRememberedValue(rememberedState)
                        }
                        val
                        showkaseBrowserScreenMetadataState = rememberedState as MutableValue
                        impl.endReplaceGroup()
                        // When all three lists are empty, the plain composable screen is shown in
                        // its own group and invoke returns before the navigation host is reached.
                        if (
                            showkaseTopLevelDesignSystemItems.isEmpty()
                            &&
                            showkaseTopLevelDesignSystemColors.isEmpty()
                            &&
                            showkaseTopLevelDesignSystemTypography.isEmpty()
                        )
                        {
                            impl.startReplaceableGroup(-581799742
                            )
                            ScreenComponents.showkaseComposableScreen(impl, 0
                            )
                            impl.endReplaceGroup()
                            return
                        }
                        impl.startReplaceableGroup(-582356099
                        )
                        val
                        showkaseTopLevelDesignSystemItemsByGroup = LinkedHashMap<Any?, Any?>()
                        val itemsIterator = showkaseTopLevelDesignSystemItems.iterator()
                        if (itemsIterator.hasNext()) {
                            throw IteratorErrors.unexpectedElement(itemsIterator)
                        }
                        val
                        showkaseTopLevelDesignSystemColorsByGroup = LinkedHashMap<Any?, Any?>()
                        val colorsIterator = showkaseTopLevelDesignSystemColors.iterator()
                        if (colorsIterator.hasNext()) {
                            throw IteratorErrors.unexpectedElement(colorsIterator)
                        }
                        val
                        showkaseTopLevelDesignSystemTypographyByGroup = LinkedHashMap<Any?, Any?>()
                        val typographyIterator = showkaseTopLevelDesignSystemTypography.iterator()
                        if (typographyIterator.hasNext()) {
                            throw IteratorErrors.unexpectedElement(typographyIterator)
                        }
                        val
                        showkaseBrowserScreenMetadata = showkaseBrowserScreenMetadataState.value as BrowserScreenState
                        impl.startReplaceableGroup(5004770
                        )
                        var
                        rememberedValue: Any? = impl.rememberedValue()
                        if
                        (rememberedValue
                            === empty
                        )
                        {
                            // The metadata setter is remembered once and bound to the same state
                            // object, so changes made by the screens are written back into it.
                            rememberedValue = ValueSetterFunction(showkaseBrowserScreenMetadataState, 8
                            )
                            impl.updateRememberedValue(rememberedValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onMetadataChange = rememberedValue as Function1<Any?, Unit>
                        impl.endGroup(false
                        )
                        BrowserNavHost.showkaseBrowserAnimatedNavHost(
                            showkaseTopLevelDesignSystemItemsByGroup,
                            showkaseTopLevelDesignSystemColorsByGroup,
                            showkaseTopLevelDesignSystemTypographyByGroup,
                            showkaseBrowserScreenMetadata,
                            onMetadataChange,
                            impl,
                            24576
                        )
                        impl.endGroup(false
                        )
                        return
                    }
                    throw NullPointerException()
                }
                else
                {
                    (composer as Composer).skipToGroupEnd(
                    )
                }
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // A null text is shown as an empty label.
                    LabelView.render(text ?: "", null, composer, 0)
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val typographyLocal = ThemeLocals.typography
                    val style = ((composer as Composer).consume(typographyLocal) as TypographySet).label
                    // The text fills the full width in the theme label style; text!! throws
                    // NullPointerException when text is null.
                    val fillModifier = modifier.fillMaxWidth(1.0f)
                    val alignment = TextAlignSpec(3)
                    composer.call { Text(text!!, fillModifier, textAlign = alignment, style = style) }
                }
            }
        }
    }
}
