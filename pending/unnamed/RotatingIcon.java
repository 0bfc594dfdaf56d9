package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RotatingIcon {

    public static final RotatingIcon INSTANCE = new RotatingIcon();

    static {
        PaddingModifier.applyTo(ExposedDropdownMenuKt.DEFAULT, 0);
    }

    public final void drawRotated(int iconSize, Composer composer, Modifier modifier, boolean rotated) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1732824199);
        // Bit 4 marks rotated as changed and 2 as unchanged; 0x30 is always ORed in.
        int flags = (composerImpl.changed(rotated) ? 4 : 2) | iconSize | 0x30;
        // The body runs unless these bits report no change and the composer allows skipping.
        if (((flags & 0x13) != 18 || !composerImpl.getSkipping())) {
            ImageVector icon = PriceFormatterHelpersKt.getArrowDropDownIcon();
            float rotation;
            // 180 degrees flips the dropdown arrow upside down while rotated is true.
            if (rotated) {
                rotation = 180.0F;
            } else {
                rotation = 0.0F;
            }
            modifier = Modifier.Companion;
            IconKt.Icon(icon, null, RotationModifiers.rotate(modifier, rotation), 0L, composerImpl, 48, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.updateScope(new ComposeContentLambda16(this, rotated, modifier, iconSize));
        }
    }
}
