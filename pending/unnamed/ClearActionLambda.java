/*
 * Composable content lambda with three bodies chosen by kind. Each body remembers a
 * ClearActionCallback made from onValueChange and state, rebuilding it only when one of them
 * changes or nothing is remembered yet. Kinds 0 and 1 hand that callback to
 * AppUtilsKt.actionButton with different content, building it with the int arguments 7 and 9. Any
 * other kind, which the two-argument constructor selects by setting 2, draws a cross icon sized
 * from the composition's icon sizing token, clickable through a callback built with 10 and tagged
 * with the trailing-image test id.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.velvizo.android.icons.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ClearActionLambda implements Function2 {
    // Selects which of the composable bodies below is run.
    public final int kind;
    public final MutableState state;
    public final Function1 onValueChange;

    /**
     * Always sets kind 2, so this instance runs the default branch.
     */
    public ClearActionLambda(MutableState state, Function1 onValueChange) {
        this.kind = 2;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    public ClearActionLambda(Function1 onValueChange, MutableState state, int kind) {
        this.kind = kind;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // body is skipped and its previous output kept.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Composer composerImpl2 = (Composer) composer;
                // The remember block sits inside a replace group with a fixed key so its slot is
                // found in the same place on each recomposition.
                composerImpl2.startReplaceGroup(-1633490746);
                Function1 function1 = this.onValueChange;
                boolean callbackChanged = composerImpl2.changed(function1);
                MutableState mutableValueHolder = this.state;
                // The non-short-circuit | makes both changed calls run every time, since each call
                // also records its value for the next comparison.
                boolean changed = callbackChanged | composerImpl2.changed(mutableValueHolder);
                Object obj3 = composerImpl2.rememberedValue();
                // Composer.Companion.getEmpty() marks a slot that holds nothing yet, so the first
                // composition always builds the callback.
                if (changed || obj3 == Composer.Companion.getEmpty()) {
                    obj3 = new ClearActionCallback(function1, mutableValueHolder, 7);
                    composerImpl2.updateRememberedValue(obj3);
                }
                composerImpl2.endReplaceGroup();
                AppUtilsKt.actionButton((Function0) obj3, null, null, ActionButtonContent.content, composerImpl2, 510);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Composer composerImpl3 = (Composer) composer2;
                composerImpl3.startReplaceGroup(-1633490746);
                Function1 function12 = this.onValueChange;
                boolean callbackChanged2 = composerImpl3.changed(function12);
                MutableState mutableValueHolder2 = this.state;
                boolean changed2 = callbackChanged2 | composerImpl3.changed(mutableValueHolder2);
                Object remembered = composerImpl3.rememberedValue();
                if (changed2 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ClearActionCallback(function12, mutableValueHolder2, 9);
                    composerImpl3.updateRememberedValue(remembered);
                }
                composerImpl3.endReplaceGroup();
                AppUtilsKt.actionButton((Function0) remembered, null, null, ActionButtonContentVariant.content, composerImpl3, 510);
                return Unit.INSTANCE;
            // Reached for kind 2 and any other value besides 0 and 1.
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    ((Composer) composer3).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier baseModifier = JsonMapper.modify(Modifier.Companion, ColorFilter2.DEFAULT);
                ProvidableCompositionLocal shapesLocal = WishlistScreenKt3.shapesLocal;
                Composer composerImpl4 = (Composer) composer3;
                // The icon size comes from the DimensTokens that shapesLocal supplies in the
                // current composition.
                Modifier sizedModifier = SizeModifiers.size(baseModifier, ((DimensTokens) composerImpl4.consume(shapesLocal)).iconSizing.iconSize);
                composerImpl4.startReplaceGroup(-1633490746);
                MutableState mutableValueHolder3 = this.state;
                boolean stateChanged = composerImpl4.changed(mutableValueHolder3);
                Function1 function13 = this.onValueChange;
                // Both inputs are compared here in the reverse order of the other branches, so the
                // same pair of slots is read either way.
                boolean changed3 = stateChanged | composerImpl4.changed(function13);
                Object rememberedCallback = composerImpl4.rememberedValue();
                if (changed3 || rememberedCallback == Composer.Companion.getEmpty()) {
                    rememberedCallback = new ClearActionCallback(function13, mutableValueHolder3, 10);
                    composerImpl4.updateRememberedValue(rememberedCallback);
                }
                Function0 onClick = (Function0) rememberedCallback;
                composerImpl4.endReplaceGroup();
                // The test tag lets UI tests locate the cross icon by the
                // TEXT_FIELD_TRAILING_IMAGE id.
                Modifier taggedModifier = ModifierExtensions.withTestTag(androidx.compose.foundation.b.d(15, sizedModifier, null, onClick, false), ButtonTestId.TEXT_FIELD_TRAILING_IMAGE.getId());
                ScreenComposablesKt.icon(Icon.CROSS, taggedModifier, null, 0L, 0.0f, composerImpl4, 6, 28);
                return Unit.INSTANCE;
        }
    }
}
