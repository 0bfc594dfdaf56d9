/*
 * Packs the arguments for one of five composable calls into one two-argument function object,
 * which Compose later calls with a composer and a changed-flags value. Each constructor fixes kind
 * and fills the shared primary, secondary, tertiary and flag fields, and invoke casts them back to
 * what that kind needs. Kind 2 builds a pre-chat field's footer inline; the other kinds hand off
 * to a named composable.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

class ComposableLambda4 : Function2<Any?, Any?, Any?> {
    // Selects which composable this lambda renders
    val kind: Int
    /**
     * Holds a String for kinds 0, 3 and others, a CancelBookingState for kind 1 and a PreChatField
     * for kind 2.
     */
    val primary: Any?
    val secondary: Any?
    val firstFlag: Boolean
    val secondFlag: Boolean
    /**
     * Holds the Modifier for every kind except 2, where it is the holder of the field's current
     * PreChatErrorType.
     */
    val tertiary: Any?

    constructor(tertiary: Modifier, primary: CancelBookingState, secondary: () -> Unit, firstFlag: Boolean, secondFlag: Boolean, changed: Int) {
        kind = 1
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
    }

    constructor(primary: String, secondary: IllustrationSource, firstFlag: Boolean, secondFlag: Boolean, tertiary: Modifier, changed: Int) {
        kind = 0
        this.primary = primary
        this.secondary = secondary
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.tertiary = tertiary
    }

    /**
     * Takes kind from the caller: invoke renders 3 as a LabeledButton and any value outside 0–3 as
     * a LabeledInput, so 0–2 don't fit what is stored here.
     */
    constructor(text: String, firstFlag: Boolean, secondFlag: Boolean, function: Function<*>, modifier: Modifier, changed: Int, kind: Int) {
        this.kind = kind
        primary = text
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        secondary = function
        tertiary = modifier
    }

    /**
     * When firstFlag is true, invoke emits nothing for this field; secondFlag is passed on to
     * FieldErrorFooter.
     */
    constructor(firstFlag: Boolean, primary: PreChatField, secondFlag: Boolean, secondary: MutableValueHolder<*>, tertiary: MutableValueHolder<*>) {
        kind = 2
        this.firstFlag = firstFlag
        this.primary = primary
        this.secondFlag = secondFlag
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Kinds other than 2 ignore the incoming changed value and pass fixed flags through
     * updateChangedFlags to the composable they call.
     */
    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val text = primary as String
                val illustration = secondary as IllustrationSource
                val modifier = tertiary as Modifier
                val composer = composerObject as Composer?
                val updatedFlags = updateChangedFlags(65)
                IllustrationBlock(text, illustration, firstFlag, secondFlag, modifier, composer, updatedFlags)
                return Unit
            }
            1 -> {
                val modifier = tertiary as Modifier
                val state = primary as CancelBookingState
                val onClick = secondary as () -> Unit
                val composer = composerObject as Composer?
                val updatedFlags = updateChangedFlags(1)
                showCancelBookingSection(modifier, state, onClick, firstFlag, secondFlag, composer, updatedFlags)
                return Unit
            }
            2 -> {
                val field = primary as PreChatField
                val inputState = secondary as MutableValueHolder<*>
                val errorState = tertiary as MutableValueHolder<*>
                val composer = composerObject as Composer?
                val intValue = changed as Int
                // Low two bits equal to 2 mean the inputs are unchanged: changed = 2 gives false,
                // so the body is skipped if the composer allows it, while 0 or 3 runs it.
                val shouldRun = (intValue and 3) != 2
                val changedBit = intValue and 1
                // Unlike the other kinds, this branch needs a non-null composer; a null one fails
                // this cast.
                val impl = composer as Composer
                if ((shouldRun || !impl.skipping)) {
                    // The two branches open replace groups with different keys, so flipping
                    // firstFlag never reuses the other branch's slots; the endReplaceGroup below
                    // closes whichever was opened.
                    if (!firstFlag) {
                        impl.startReplaceGroup(1574228722)
                        val base = baseModifier
                        val fullWidth = fillMaxWidth(base, 1.0f)
                        val color = surfaceColor
                        val shape = rectangleShape
                        val backgroundModifier = background(fullWidth, color, shape)
                        val measurePolicy = columnMeasurePolicy(topArrangement, startAlignment, impl, 0)
                        val hashCode = impl.compoundKeyHash.hashCode()
                        val locals = impl.currentCompositionLocalMap
                        val materialized = materializeModifier(impl, backgroundModifier)
                        val factory = nodeFactory
                        // Emits the column's layout node, created on first composition and reused
                        // afterward, then sets its measure policy, locals, key hash and modifier
                        // before its children; endNode below closes it.
                        impl.startNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        updateNode(impl, measurePolicy, setMeasurePolicy)
                        updateNode(impl, locals, setLocalMap)
                        val keyHashSetter = setCompositeKeyHash
                        // The key hash is written only on insertion or when it differs from the
                        // remembered one.
                        if (impl.inserting || impl.rememberedValue() != hashCode) {
                            applyCompositeKeyHash(hashCode, impl, hashCode, keyHashSetter)
                        }
                        updateNode(impl, materialized, setModifier)
                        val maxLength = field.maxLength
                        var number: Number? = maxLength
                        // The counter appears once the text reaches 80% of maxLength: with
                        // maxLength 100, 79 characters gives 0.79 and no counter, while 80 gives
                        // 0.8 and shows it.
                        if (!((inputState.value as TextInputValue).annotated.text.length.toDouble() / maxLength >= 0.8)) {
                            number = null
                        }
                        // Separate keys for the hidden and shown counter keep their slot contents
                        // apart.
                        if (number == null) {
                            impl.startReplaceGroup(643130824)
                        } else {
                            impl.startReplaceGroup(643130825)
                            val args = arrayOfNulls<Any>(2)
                            val limit = number.toInt()
                            args[0] = (inputState.value as TextInputValue).annotated.text.length
                            args[1] = limit
                            val counterText = formattedStringResource(com.velvizo.mobile.android.R.string.smi_form_message_divider, args, impl)
                            // The counter uses the base modifier with the column's color and
                            // shape, tagged PRE_CHAT_CHAR_COUNT.
                            val counterModifier = testTag(background(base, color, shape), "PRE_CHAT_CHAR_COUNT")
                            val style = (impl.consume(localTypography) as TypographySet).captionStyle
                            // The inner group reads the current error and the palette's secondary
                            // text color, which colors the counter.
                            impl.startReplaceGroup(1544790220)
                            val currentError = errorState.value as PreChatErrorType?
                            val textColor = (impl.consume(localColors) as ColorPalette).secondaryTextColor
                            impl.endReplaceGroup()
                            TextLabel(counterText, counterModifier, textColor, 0L, 0L, TextAlignment(6), 0L, 0, false, 0, 0, null, style, impl, 48, 0, 130040)
                        }
                        impl.endReplaceGroup()
                        // The error is read again for the footer, which also gets secondFlag and
                        // the field's display label.
                        val error = errorState.value as PreChatErrorType?
                        val display = field.labels.display
                        FieldErrorFooter(null, secondFlag, error, display, 0L, 0L, impl, 0)
                        impl.endNode()
                    } else {
                        impl.startReplaceGroup(1568817486)
                    }
                    impl.endReplaceGroup()
                } else {
                    // Reached only when the low bits say unchanged and the composer is skipping,
                    // so the earlier content stays.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val text = primary as String
                val onClick = secondary as () -> Unit
                val modifier = tertiary as Modifier
                val composer = composerObject as Composer?
                val updatedFlags = updateChangedFlags(1)
                LabeledButton(text, firstFlag, secondFlag, onClick, modifier, composer, updatedFlags)
                return Unit
            }
            else -> {
                val text = primary as String
                val onChange = secondary as (Any?) -> Unit
                val modifier = tertiary as Modifier
                val composer = composerObject as Composer?
                val updatedFlags = updateChangedFlags(1)
                LabeledInput(text, firstFlag, secondFlag, onChange, modifier, composer, updatedFlags)
                return Unit
            }
        }
    }
}
