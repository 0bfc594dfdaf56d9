/*
 * A composable content lambda that captures every argument of one VtrTextFieldLayout call and
 * replays it when invoked with a Composer and an int. Invocation reads the captured fields and
 * calls VtrTextFieldLayout with them, passing along the composer it was given. The change mask it
 * passes is derived from the captured one.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldKt;
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldContent implements Function2 {
    public final Alignment2 $alignment;
    public final int $changed;
    public final boolean $enabled;
    public final IconSpec $icon;
    public final String $label;
    public final Function2 $leadingIcon;
    public final boolean $singleLine;
    public final Creator $shape;
    public final VtrTextFieldState $state;
    public final String $text;
    public final Function2 $trailingIcon;

    /**
     * Stores the arguments unchanged; $changed is the change mask captured with them.
     */
    public TextFieldContent(String $text, VtrTextFieldState $state, String $label, boolean $enabled, boolean $singleLine, IconSpec $icon, Creator $shape, Alignment2 $alignment, Function2 $leadingIcon, Function2 $trailingIcon, int $changed) {
        this.$text = $text;
        this.$state = $state;
        this.$label = $label;
        this.$enabled = $enabled;
        this.$singleLine = $singleLine;
        this.$icon = $icon;
        this.$shape = $shape;
        this.$alignment = $alignment;
        this.$leadingIcon = $leadingIcon;
        this.$trailingIcon = $trailingIcon;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer. obj2 is unboxed but its value is discarded, so the captured
        // mask, not the caller's, drives the call.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String text = this.$text;
        VtrTextFieldState vtrTextFieldState = this.$state;
        String label = this.$label;
        boolean enabled = this.$enabled;
        boolean singleLine = this.$singleLine;
        IconSpec iconSpec = this.$icon;
        Creator creator = this.$shape;
        Alignment2 alignment2 = this.$alignment;
        int changed = this.$changed;
        // ORs in bit 0 before updateChangedFlags processes the mask; e.g. a captured 6 (binary
        // 110) goes in as 7.
        int force = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The argument order must match VtrTextFieldLayout's parameters, and the leading and
        // trailing icons come straight from the fields.
        VtrTextFieldKt.VtrTextFieldLayout(text, vtrTextFieldState, label, enabled, singleLine, iconSpec, creator, alignment2, this.$leadingIcon, this.$trailingIcon, $composer, force);
        return Unit.INSTANCE;
    }
}
