/*
 * Renders the back icon of the top navigation bar as a composable lambda, with one of eleven fixed
 * click actions chosen by variant. Each call either skips, when Compose reports nothing changed,
 * or runs the full path. That path opens a replace group, fetches or rebuilds a click handler
 * remembered against navController, closes the group and passes the handler to NavIcons.actionIcon
 * with a test-tag modifier. The handler is rebuilt only on first composition or when the
 * controller changes, so recompositions reuse the same lambda object and actionIcon receives a
 * stable argument.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Back icon content for the top nav bar; [variant] selects which click action is remembered.
 */
class VtrTopNavActionLambda(
    val navController: NavigationController,
    val variant: Int,
) : (VtrTopNavBarScope, Composer, Int) -> Unit {
    /**
     * Compose calls this with the bar scope, the active composer and the changed flags; scope is
     * never read. The unchecked casts are suppressed because the remembered slot comes back
     * untyped and is cast to () -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: VtrTopNavBarScope, composer: Composer, changed: Int) {
        // Variants 0 to 9 each have their own branch, and every other value, negative ones
        // included, falls to else. The branches differ only in the remembered action and in how
        // the test-tag modifier is built.
        when (variant) {
            0 -> {
                // The whole body is skipped when the changed flags masked with 0x11 equal 16 and
                // the composer is skipping. skipToGroupEnd then keeps the UI emitted last time, so
                // nothing below runs, not even the remembered-value lookup.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    // The replace group wraps only the remember logic. startReplaceGroup and
                    // endReplaceGroup must stay paired, and the slot reads inside must keep their
                    // order, or the group tree is unbalanced and the stored handler is read from a
                    // different slot.
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    // changed stores controller in the slot table and returns true when it differs
                    // from the value stored on the previous composition. A true result forces a
                    // new handler bound to the new controller.
                    val invalid = composerImpl.changed(controller)
                    // rememberedValue returns Composer.Empty on first composition, so a handler is
                    // built then; otherwise the stored one is reused. For example, on a second
                    // pass with the same controller, invalid is false and the slot already holds
                    // the handler, so no new object is made.
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavControllerAction(controller, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The cast holds because this branch stores only a NavControllerAction in this
                    // slot, and variant is fixed for the instance, so no other branch writes here.
                    val onClickAction = onClick as () -> Unit
                    // Closing the group before actionIcon keeps the icon's own groups outside the
                    // remember group.
                    composerImpl.endReplaceGroup()
                    val id = ButtonTestId.BTN_BACK.id
                    // actionIcon receives the BACK icon, the remembered handler and a modifier
                    // tagged with ButtonTestId.BTN_BACK.id; the remaining arguments are fixed
                    // null, zero and false values.
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag(id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // This branch follows the same flow as variant 0, but the handler is
                        // NavControllerAction with 2.
                        onClick = NavControllerAction(controller, 2)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The tag here is the literal "btn_back" rather than a value read from
                    // ButtonTestId, so a change to BTN_BACK.id does not reach this variant.
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag("btn_back"), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // Variants 2 and 3 remember a bound reference to controller.navigateUp
                        // instead of a NavControllerAction. The reference captures the controller
                        // current at creation, which is why a changed controller must rebuild it.
                        val reference: () -> Unit = controller::navigateUp
                        composerImpl.updateRememberedValue(reference)
                        onClick = reference
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    val id = ButtonTestId.BTN_BACK.id
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag(id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // This branch is identical to variant 2 and produces the same icon and
                        // action.
                        val reference: () -> Unit = controller::navigateUp
                        composerImpl.updateRememberedValue(reference)
                        onClick = reference
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    val id = ButtonTestId.BTN_BACK.id
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag(id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            // Variants 4 to 9 and else repeat the flow of variant 0. Only the number passed to
            // NavControllerAction changes: 4, 10, 11, 12, 13, 14 and 17 respectively.
            4 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavControllerAction(controller, 4)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    val id = ButtonTestId.BTN_BACK.id
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag(id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            5 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val id = ButtonTestId.BTN_BACK.id
                    // Here the modifier is built before the group opens, outside the remembered
                    // region, so like the tag in the other branches it is rebuilt on every pass
                    // that is not skipped.
                    val modifier = UiModifier.withTestTag(id)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavControllerAction(controller, 10)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    NavIcons.actionIcon(iconType, onClickAction, modifier, null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            6 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavControllerAction(controller, 11)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    val id = ButtonTestId.BTN_BACK.id
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag(id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            7 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavControllerAction(controller, 12)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    val id = ButtonTestId.BTN_BACK.id
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag(id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            8 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavControllerAction(controller, 13)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    val id = ButtonTestId.BTN_BACK.id
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag(id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            9 -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavControllerAction(controller, 14)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    val id = ButtonTestId.BTN_BACK.id
                    NavIcons.actionIcon(iconType, onClickAction, UiModifier.withTestTag(id), null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val id = ButtonTestId.BTN_BACK.id
                    val modifier = UiModifier.withTestTag(id)
                    val iconType = NavIconType.BACK
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val controller = navController
                    val invalid = composerImpl.changed(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // Any variant outside 0 to 9 lands here, for example 42 or -1, and gets
                        // NavControllerAction with 17.
                        onClick = NavControllerAction(controller, 17)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    NavIcons.actionIcon(iconType, onClickAction, modifier, null, 0L, 0L, false, false, composerImpl, 6, 248)
                }
            }
        }
    }
}
