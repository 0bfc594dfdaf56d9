/*
 * Wraps one call to a contact-support composable as a Function2, so the runtime can run it again
 * with a Composer. The six values given at construction are passed on unchanged each time. Kind 0
 * calls ContactSupportSection and any other kind calls HelpSheet, both with the same argument
 * order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableThunk implements Function2 {
    public final int kind;
    public final PdpContactCsData controller;
    public final Function0 onSelect;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Modifier modifier;

    /**
     * The last int becomes kind. The controller, the four callbacks and the modifier are forwarded
     * in the order they arrive.
     */
    public ComposableThunk(PdpContactCsData pdpContactCsData, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Modifier modifier, int i, int i3)
    {
        super();
        this.kind = i3;
        this.controller = pdpContactCsData;
        this.onSelect = function0;
        this.onBack = function02;
        this.onConfirm = function03;
        this.onCancel = function04;
        this.modifier = modifier;
    }
    @Override   // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object object2) {
        switch(this.kind) {
            case 0: {
                // The first argument must be a Composer and the second an Integer, or a
                // ClassCastException follows. The Integer's value is not used.
                Composer composer = (Composer)obj;
                ((Integer)object2).getClass();
                // The changed-flags value comes from updateChangedFlags(1) rather than from the
                // second argument, so every call passes the same flags.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ContactSupportUi.ContactSupportSection(this.controller, this.onSelect, this.onBack, this.onConfirm, this.onCancel, this.modifier, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Integer)object2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ExtraChargesMapper.HelpSheet(this.controller, this.onSelect, this.onBack, this.onConfirm, this.onCancel, this.modifier, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
