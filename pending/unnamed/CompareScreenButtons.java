/*
 * Composable button content for the compare screen, with the button chosen by kind. Kind 0 draws a
 * secondary "Remove" button, and any other kind draws a "View" button with the default style. Each
 * branch tags its Modifier with an automation id, remembers a CompareActionLambda built from
 * onAction and item, and passes that lambda to Buttons.button as the click handler. The handler
 * kind (0 or 1) matches the branch, so Remove and View presses reach onAction through different
 * handler kinds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CompareScreenButtons implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final CompareViewData item;

    public CompareScreenButtons(Function1 onAction, CompareViewData item, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only kind 0 selects Remove; every other value, not just 1, falls through to the View
        // branch.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    Composer state;
                    // When the low two bits of the changed argument equal 2, no input changed; if
                    // the composer also allows skipping, the whole body is skipped.
                    if ((((Number) o1).intValue() & 3) == 2 && (state = (Composer) composer).isSkipping()) {
                        state.skipToGroupEnd();
                    } else {
                        String automationId = AutomationIds.COMPARE_SCREEN_ITEM_REMOVE.getAutomationId();
                        Modifier modifier = ModifierTags.withTag(Modifier.Companion, automationId);
                        ButtonStyle variant = ButtonStyle.SECONDARY;
                        Composer composerState = (Composer) composer;
                        // The replace group brackets the remember step so its slot keeps a stable
                        // place in the composition.
                        composerState.startReplaceGroup(-1633490746);
                        Function1 onAction = this.onAction;
                        boolean changed = composerState.changed(onAction);
                        CompareViewData item = this.item;
                        // The non-short-circuit | makes both change checks run every time, so each
                        // one updates its stored value.
                        boolean invalid = changed | composerState.changedInstance(item);
                        Object remembered = composerState.rememberedValue();
                        // Recreate the click handler only when its inputs changed
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new CompareActionLambda(onAction, item, 0);
                            composerState.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerState.endReplaceGroup();
                        // Passes the literal label "Remove" with ButtonStyle.SECONDARY and the
                        // remembered handler.
                        Buttons.button(onClick, "Remove", modifier, variant, null, false, false, 0, null, null,
                                false, null, composerState, 3120, 0, 4080);
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 0, but with the View automation id, handler kind 1 and the label
            // "View".
            default:
                {
                    Composer composer = (Composer) o;
                    Composer state;
                    if ((((Number) o1).intValue() & 3) == 2 && (state = (Composer) composer).isSkipping()) {
                        state.skipToGroupEnd();
                    } else {
                        String automationId = AutomationIds.COMPARE_SCREEN_VIEW_PDP.getAutomationId();
                        Modifier modifier = ModifierTags.withTag(Modifier.Companion, automationId);
                        Composer composerState = (Composer) composer;
                        composerState.startReplaceGroup(-1633490746);
                        Function1 onAction = this.onAction;
                        boolean changed = composerState.changed(onAction);
                        CompareViewData item = this.item;
                        boolean invalid = changed | composerState.changedInstance(item);
                        Object remembered = composerState.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new CompareActionLambda(onAction, item, 1);
                            composerState.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerState.endReplaceGroup();
                        // No style is passed here (null in the variant slot), unlike Remove, which
                        // sets SECONDARY.
                        Buttons.button(onClick, "View", modifier, null, null, false, false, 0, null, null,
                                false, null, composerState, 48, 0, 4088);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
