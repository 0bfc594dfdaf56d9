/*
 * Stores the arguments of one of two composable bodies and runs the one chosen by kind when called
 * with three untyped arguments. Each constructor fixes kind and fills the same five fields, so a
 * field's meaning depends on which constructor built the object. The selectable branch returns a
 * Modifier. The decoration branch returns Unit after calling the decoration box.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Kind 0 builds a selectable modifier, kind 1 draws the decoration around a text field.
public class TextFieldDecorationLambda : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Any value other than 0 takes the decoration branch of invoke.
   */
  public val kind: Int
  /**
   * For kind 0, subject, slot, primaryFlag, handler and secondaryFlag hold the indication, role,
   * selected, click handler and enabled. For kind 1 they hold the state, leading icon, enabled,
   * interaction source and flag.
   */
  public val subject: Any?
  public val slot: Any?
  public val primaryFlag: Boolean
  public val handler: Any?
  public val secondaryFlag: Boolean

  public constructor(
    indication: IndicationStyle?,
    selected: Boolean,
    enabled: Boolean,
    role: SemanticsRole?,
    onClick: Function0<*>?,
  ) {
    kind = 0
    subject = indication
    primaryFlag = selected
    secondaryFlag = enabled
    slot = role
    handler = onClick
  }

  /**
   * p2 must be a Composer in both branches; kind 1 also needs p1 to be the inner text field and p3
   * a Number holding the change bits.
   */
  public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    return when (kind) {
      0 -> {
        val composer = p2 as Composer
        composer.startReplaceGroup(-1525724089)
        val remembered = composer.rememberedValue()
        // An interaction tracker already remembered in this group is reused, otherwise
        // InteractionSources.createRemembered supplies one, and the same tracker feeds both the
        // indication and the selectable element.
        val interactionSource = (if (remembered === Composer.Empty)
            InteractionSources.createRemembered(composer) else remembered) as InteractionTracker
        val indicated = Indications.indication(Modifier, interactionSource,
            subject as IndicationStyle?)
        val result = indicated.then(SelectableModifierElement(primaryFlag, interactionSource, null,
            secondaryFlag, slot as SemanticsRole?, handler as Function0<*>?))
        composer.endReplaceGroup()
        result
      }
      else -> {
        val innerTextField = p1 as Function2<*, *, *>
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the low change bits are 0, the inner field's bits are worked out here: 4 if its
        // instance changed, else 2. For example, changed 0 with an unchanged field gives dirty 2,
        // which does not match 18, so the body runs.
        val dirty = if ((changed and 6) == 0) {
          changed or (if (composer.changedInstance(innerTextField)) 4 else 2)
        } else {
          changed
        }
        // The body is skipped only when the masked bits equal 18 and the composer is skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val state = subject as TextInputState
          val text = state.text
          val transformation = TextTransformations.identity
          val leadingIcon = slot as Function2<*, *, *>?
          composer.startReplaceGroup(-2007379005)
          // The leading icon is wrapped in a composable lambda only when one was given; otherwise
          // no leading content is passed.
          val leadingContent = if (leadingIcon == null) null else
            composableLambda(composer, 378042407, true, ComposableSlot(11, leadingIcon))
          composer.endReplaceGroup()
          val colors = FieldColors.defaultColors(composer)
          val padding = (composer.consume(shapesLocal) as AppTheme).spacing.padding
          // The same theme spacing pads all four sides.
          val contentPadding = EdgePadding(padding, padding, padding, padding)
          val flag = secondaryFlag
          val textContent = composableLambda(composer, -1426187518, true, DecorationContent(state, flag, innerTextField, 6))
          val interactionSource = handler as InteractionTracker?
          val enabled = primaryFlag
          // Text comes from the state and the visual transformation is the identity one. Enabled
          // uses primaryFlag, while secondaryFlag only reaches the inner content lambda.
          DecorationBoxes.decorationBox(text, textContent, enabled, false, transformation,
              interactionSource, false, null, null, leadingContent, null, null, colors,
              contentPadding,
              composableLambda(composer, -1720391074, true, DecorationContent(state, enabled, interactionSource, 7)),
              composer, 27696, 14155776, 15296)
        }
        Unit
      }
    }
  }

  public constructor(
    state: TextInputState?,
    leadingIcon: Function2<*, *, *>?,
    enabled: Boolean,
    interactionSource: InteractionTracker?,
    flag: Boolean,
  ) {
    kind = 1
    subject = state
    slot = leadingIcon
    primaryFlag = enabled
    handler = interactionSource
    secondaryFlag = flag
  }
}
