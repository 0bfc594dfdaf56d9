/*
 * Draws one of several small top-bar controls, or a full-width secondary button, as a Compose
 * content lambda that takes a scope, a Composer and a changed-flags value. The constructor fixes
 * `variant` and `onClick`, so each instance always takes the same branch of the `when` in
 * `invoke`. Most branches emit `ActionIconButtons.actionIcon` with a BACK or CLOSE icon and an
 * optional test tag. Some first wrap `onClick` in a remembered callback object. Variants 3 and 18
 * instead emit `Buttons.button` with a string resource and spacing read from the composition. Each
 * branch first checks whether it may skip recomposition, and `invoke` returns `Unit`.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

// Composable content for the top nav bar actions and related buttons; `variant` selects which one is drawn.
class TopNavBarContent(@JvmField val variant: Int, @JvmField val onClick: Function0<Unit>) : Function3<Any?, Any?, Any?, Any?> {
   /**
    * Called by Compose with a composer and an integer flags value. It casts both and, unless
    * skipping is allowed, emits the content for `variant`. `composer` must really be a `Composer`
    * and `changed` a `Number`, or the casts throw `ClassCastException` before anything is drawn.
    * Every branch falls through to the final `return Unit`, so the result never depends on the
    * variant. Because `variant` and `onClick` are the only state, and both are set once, repeated
    * invocations on one instance differ only in what the composer and flags allow.
    */
   override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
      // Values 0 to 28 have their own branches, and any other value, negative ones included,
      // reaches `else`. So a new variant number added by a caller without a branch here silently
      // draws the `else` close button rather than failing.
      when (variant) {
         // Variant 0 draws a BACK icon tagged with `BTN_BACK` and passes `onClick` straight
         // through, with no remembering. Variants 1, 4, 5, 8, 9, 13, 14, 16, 17, 19, 20, 21, 25,
         // 26 and 27 repeat this body exactly, so a change to one of them leaves the others
         // unchanged.
         0 -> {
            val currentComposer = composer as Composer
            // The flags arrive boxed as `Any?` because of the `Function3` signature. Converting
            // through `Number` accepts any numeric box, but a null or non-number here throws.
            val changedFlags = (changed as Number).toInt()
            // Skipping needs bit 0 of the flags clear and bit 4 set, and the composer must also
            // report that it is skipping. For example, flags 16 give `16 and 0x11 = 16`, so the
            // branch can skip. Flags 17 give 17, and flags 0 give 0, so the body always runs for
            // those values whatever `skipping` says.
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               // Skipping jumps the composer to the end of the current group, so the slots the
               // icon wrote last time are kept as they are. Emitting nothing here without this
               // call would leave the composer's position out of step with its slot table.
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               // The tag is built on the empty `Modifier.Companion` each time the body runs, so no
               // outside modifier reaches the icon. UI tests can find the button by the `BTN_BACK`
               // id.
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               // The trailing integers follow Compose's changed and default bitmasks. 6 is `0b011`
               // shifted left by 1, which marks argument 0, the enum icon type, as static. 248 is
               // `0b11111000`, with bits 3 to 7 set. These match the five trailing arguments
               // (null, 0L, 0L, false, false) that take the callee's defaults, while the icon,
               // click handler and modifier are used as given.
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Same body as variant 0: a BACK icon with the `BTN_BACK` tag and the raw `onClick`.
         1 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Variant 2 draws a CLOSE icon with no test tag. The click handler is a `ClickCallback`
         // built from 0 and `onClick` and kept in the composition, so the icon receives the same
         // object across recompositions until `onClick` changes.
         2 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.CLOSE
               val composerImpl = currentComposer as Composer
               // The replace group brackets the remembered slot so that its position in the slot
               // table is stable. The same key is used in every branch that remembers a callback,
               // and each instance only ever takes one branch.
               composerImpl.startReplaceGroup(5004770)
               // `changed` compares `onClick` with the value stored at this point in the last
               // composition and records the new one. A different lambda instance, even one with
               // the same behaviour, counts as changed and forces a new wrapper.
               val onClickChanged = composerImpl.changed(onClick)
               var remembered = composerImpl.rememberedValue()
               // On first composition the slot holds `Composer.Empty`, so a wrapper is always
               // created then. After that it is rebuilt only when `onClick` differs, which keeps
               // the wrapper identity stable while `onClick` is stable.
               if (onClickChanged || remembered === Composer.Empty) {
                  remembered = ClickCallback(0, onClick)
                  composerImpl.updateRememberedValue(remembered)
               }
               // The cast relies on this slot only ever holding the wrapper stored just above.
               // Another remembered value at the same position would fail here.
               val rememberedOnClick = remembered as Function0<Unit>
               // The group must be closed before the icon is emitted. Otherwise the icon's own
               // groups would nest inside this replace group, and the start and end calls would no
               // longer pair up.
               composerImpl.endReplaceGroup()
               // The default mask here is 252 (`0b11111100`), not 248, because bit 2 is also set.
               // This matches the null modifier, so `actionIcon` falls back to its own default
               // modifier and no test tag is applied.
               ActionIconButtons.actionIcon(
                  iconType,
                  rememberedOnClick,
                  null,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  composerImpl,
                  6,
                  252
               )
            }
         }
         // Variant 3 is not an icon. It draws a full-width secondary, large button whose label
         // comes from `R.string.velvizo_cart_explore_more`, with padding taken from the spacing
         // tokens.
         3 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val fullWidth = Modifier.Companion.fillMaxWidth(1.0F)
               // The composition local is read through the composer, so this body reads whatever
               // `DimensTokens` value is provided above it at call time. The cast fails if
               // something else is provided there.
               val dimensLocal = SemanticsDemo.shapesLocal
               val composerImpl = currentComposer as Composer
               // The padding is built in order: full width, then horizontal `spacing.medium`, then
               // bottom `spacing.large`, all converted to `Dp`. The local is consumed twice, once
               // per spacing value. The finished chain is then passed through `ReaderErrors.wrap`
               // before use.
               val buttonModifier = ReaderErrors.wrap(
                  fullWidth.padding(horizontal = Dp((composerImpl.consume(dimensLocal) as DimensTokens).spacing.medium)).padding(bottom = Dp((composerImpl.consume(dimensLocal) as DimensTokens).spacing.large))
               )
               val style = ButtonStyle.SECONDARY
               val size = ButtonSize.LARGE
               // The label is resolved through the composer, so it follows the resources of the
               // current configuration rather than a fixed string.
               val text = getString(currentComposer, R.string.velvizo_cart_explore_more)
               // In the changed mask, 27648 = 3072 + 24576: `0b011` shifted by 10 and by 13 marks
               // arguments 3 and 4, the style and size enum constants, as static. The default mask
               // 4064 (`0b111111100000`) sets bits 5 to 11, which match the seven trailing
               // placeholder arguments that take the callee's defaults.
               Buttons.button(
                  onClick,
                  text,
                  buttonModifier,
                  style,
                  size,
                  false,
                  false,
                  0,
                  null,
                  null,
                  false,
                  null,
                  currentComposer,
                  27648,
                  0,
                  4064
               )
            }
         }
         4 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         5 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Same shape as variant 2: a CLOSE icon, no tag, and a remembered `ClickCallback`. The
         // only difference is that it is built from 7 instead of 0.
         6 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.CLOSE
               val composerImpl = currentComposer as Composer
               composerImpl.startReplaceGroup(5004770)
               val onClickChanged = composerImpl.changed(onClick)
               var remembered = composerImpl.rememberedValue()
               if (onClickChanged || remembered === Composer.Empty) {
                  remembered = ClickCallback(7, onClick)
                  composerImpl.updateRememberedValue(remembered)
               }
               val rememberedOnClick = remembered as Function0<Unit>
               composerImpl.endReplaceGroup()
               ActionIconButtons.actionIcon(
                  iconType,
                  rememberedOnClick,
                  null,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  composerImpl,
                  6,
                  252
               )
            }
         }
         // Variant 7 draws a CLOSE icon tagged with `BTN_CLOSE` and passes `onClick` directly,
         // without a remembered wrapper.
         7 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.CLOSE
               val testTag = ButtonTestId.BTN_CLOSE.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         8 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         9 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Variant 10 draws a CLOSE icon whose test tag comes from `PersonalInfoButtonId` rather
         // than `ButtonTestId`. Variant 28 has the identical body.
         10 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.CLOSE
               val testTag = PersonalInfoButtonId.PERSONAL_INFO_UPDATE_CLOSE_BTN.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Variant 11 draws a BACK icon with the `BTN_BACK` tag, but its click goes through a
         // remembered `ClickCallback` built from 23. It is the only BACK branch that uses
         // `ClickCallback`.
         11 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val composerImpl = currentComposer as Composer
               composerImpl.startReplaceGroup(5004770)
               val onClickChanged = composerImpl.changed(onClick)
               var remembered = composerImpl.rememberedValue()
               if (onClickChanged || remembered === Composer.Empty) {
                  remembered = ClickCallback(23, onClick)
                  composerImpl.updateRememberedValue(remembered)
               }
               val rememberedOnClick = remembered as Function0<Unit>
               composerImpl.endReplaceGroup()
               // Here the tag modifier is built after the replace group closes and inlined into
               // the call. Variants 15, 22 and 23 build it before the group, so the position of
               // this line does not affect the remembered slot.
               val testTag = ButtonTestId.BTN_BACK.id
               ActionIconButtons.actionIcon(
                  iconType,
                  rememberedOnClick,
                  ModifierExtensions.withTestTag(Modifier.Companion, testTag),
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  composerImpl,
                  6,
                  248
               )
            }
         }
         12 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_CLOSE.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         13 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         14 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Variant 15 draws a BACK icon with the `BTN_BACK` tag and a remembered
         // `NavigationCallback` built from 0. Variants 22 and 23 differ only in the number passed
         // to it: 1 and 3.
         15 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               val composerImpl = currentComposer as Composer
               composerImpl.startReplaceGroup(5004770)
               val onClickChanged = composerImpl.changed(onClick)
               var remembered = composerImpl.rememberedValue()
               if (onClickChanged || remembered === Composer.Empty) {
                  remembered = NavigationCallback(0, onClick)
                  composerImpl.updateRememberedValue(remembered)
               }
               val rememberedOnClick = remembered as Function0<Unit>
               composerImpl.endReplaceGroup()
               ActionIconButtons.actionIcon(
                  iconType,
                  rememberedOnClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  composerImpl,
                  6,
                  248
               )
            }
         }
         16 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         17 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Variant 18 emits two things in order. First comes a `ContainerWrapper` given a height
         // of `spacing.extraLarge`, then a full-width secondary button labelled from the
         // add-traveller string resource.
         18 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val dimensLocal = SemanticsDemo.shapesLocal
               // The spacing value is read once and reused for the height below. A different
               // `DimensTokens` provided higher up changes that height on the next composition.
               val it = ((currentComposer as Composer).consume(dimensLocal) as DimensTokens).spacing.extraLarge
               val baseModifier = Modifier.Companion
               // `baseModifier` is the empty companion, so the height is the only modifier
               // `ContainerWrapper` receives from this branch.
               ContainerWrapper(currentComposer, baseModifier.height(Dp(it)))
               val text = getString(
                  currentComposer,
                  R.string.velvizo_native_bookings_mmbHub_travellers_addAnotherTravellerCTA
               )
               val style = ButtonStyle.SECONDARY
               // The button modifier is built inside-out: full width, then `withSemantics`, then a
               // test tag. The tag is the literal "add_traveller_btn_add" rather than an id from
               // `ButtonTestId`, so tests must match that exact text.
               val buttonModifier = ModifierExtensions.withTestTag(
                  ModifierExtensions.withSemantics(baseModifier.fillMaxWidth(1.0F)),
                  "add_traveller_btn_add"
               )
               // No size is passed, so the default mask 4080 (`0b111111110000`) adds bit 4 to the
               // 4064 used by variant 3, and the callee's default size applies. The changed mask
               // 3072 marks only argument 3, the style constant, as static.
               Buttons.button(
                  onClick,
                  text,
                  buttonModifier,
                  style,
                  null,
                  false,
                  false,
                  0,
                  null,
                  null,
                  false,
                  null,
                  currentComposer,
                  3072,
                  0,
                  4080
               )
            }
         }
         19 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         20 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         21 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Same as variant 15, but the remembered `NavigationCallback` is built from 1.
         22 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               val composerImpl = currentComposer as Composer
               composerImpl.startReplaceGroup(5004770)
               val onClickChanged = composerImpl.changed(onClick)
               var remembered = composerImpl.rememberedValue()
               if (onClickChanged || remembered === Composer.Empty) {
                  remembered = NavigationCallback(1, onClick)
                  composerImpl.updateRememberedValue(remembered)
               }
               val rememberedOnClick = remembered as Function0<Unit>
               composerImpl.endReplaceGroup()
               ActionIconButtons.actionIcon(
                  iconType,
                  rememberedOnClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  composerImpl,
                  6,
                  248
               )
            }
         }
         // Same as variant 15, but the remembered `NavigationCallback` is built from 3.
         23 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               val composerImpl = currentComposer as Composer
               composerImpl.startReplaceGroup(5004770)
               val onClickChanged = composerImpl.changed(onClick)
               var remembered = composerImpl.rememberedValue()
               if (onClickChanged || remembered === Composer.Empty) {
                  remembered = NavigationCallback(3, onClick)
                  composerImpl.updateRememberedValue(remembered)
               }
               val rememberedOnClick = remembered as Function0<Unit>
               composerImpl.endReplaceGroup()
               ActionIconButtons.actionIcon(
                  iconType,
                  rememberedOnClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  composerImpl,
                  6,
                  248
               )
            }
         }
         // Variant 24 draws a BACK icon with a remembered `NavigationCallback` built from 7 and no
         // test tag. That is why its default mask is 252 rather than 248: bit 2 covers the null
         // modifier.
         24 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val composerImpl = currentComposer as Composer
               composerImpl.startReplaceGroup(5004770)
               val onClickChanged = composerImpl.changed(onClick)
               var remembered = composerImpl.rememberedValue()
               if (onClickChanged || remembered === Composer.Empty) {
                  remembered = NavigationCallback(7, onClick)
                  composerImpl.updateRememberedValue(remembered)
               }
               val rememberedOnClick = remembered as Function0<Unit>
               composerImpl.endReplaceGroup()
               ActionIconButtons.actionIcon(
                  iconType,
                  rememberedOnClick,
                  null,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  composerImpl,
                  6,
                  252
               )
            }
         }
         25 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         26 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         27 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.BACK
               val testTag = ButtonTestId.BTN_BACK.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         // Identical to variant 10: a CLOSE icon tagged from `PersonalInfoButtonId`, with the raw
         // `onClick`.
         28 -> {
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.CLOSE
               val testTag = PersonalInfoButtonId.PERSONAL_INFO_UPDATE_CLOSE_BTN.id
               val modifier = ModifierExtensions.withTestTag(Modifier.Companion, testTag)
               ActionIconButtons.actionIcon(
                  iconType,
                  onClick,
                  modifier,
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  currentComposer,
                  6,
                  248
               )
            }
         }
         else -> {
            // The fallback for every unmatched variant draws a CLOSE icon tagged with `BTN_CLOSE`,
            // whose click goes through a remembered `DismissCallback`.
            val currentComposer = composer as Composer
            val changedFlags = (changed as Number).toInt()
            if ((changedFlags and 0x11) == 16 && (currentComposer as Composer).skipping) {
               currentComposer.skipToGroupEnd()
            } else {
               val iconType = NavIconType.CLOSE
               val composerImpl = currentComposer as Composer
               composerImpl.startReplaceGroup(5004770)
               val onClickChanged = composerImpl.changed(onClick)
               var remembered = composerImpl.rememberedValue()
               if (onClickChanged || remembered === Composer.Empty) {
                  // This is the only branch that builds a `DismissCallback`, here from 12. Like
                  // the other remembered wrappers, it is replaced only when `onClick` changes or
                  // the slot is empty.
                  remembered = DismissCallback(12, onClick)
                  composerImpl.updateRememberedValue(remembered)
               }
               val rememberedOnClick = remembered as Function0<Unit>
               composerImpl.endReplaceGroup()
               val testTag = ButtonTestId.BTN_CLOSE.id
               ActionIconButtons.actionIcon(
                  iconType,
                  rememberedOnClick,
                  ModifierExtensions.withTestTag(Modifier.Companion, testTag),
                  null,
                  0L,
                  0L,
                  false,
                  false,
                  composerImpl,
                  6,
                  248
               )
            }
         }
      }
      // The `Function3` contract requires a value, and `Unit` is returned whether the body ran or
      // was skipped.
      return Unit
   }
}
