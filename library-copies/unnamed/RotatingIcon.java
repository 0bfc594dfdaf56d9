// Library copy of Compose Material3's ExposedDropdownMenuDefaults.TrailingIcon (the ArrowDropDown icon rotated 180 degrees while expanded); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public final class RotatingIcon {

    public static final RotatingIcon INSTANCE = new RotatingIcon();

    static {
        PaddingModifier.applyTo(ExposedDropdownMenuKt.DEFAULT, 0);
    }

    public final void drawRotated(int iconSize, Composer composer, Modifier modifier, boolean rotated) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1732824199);
        // Bit 4 marks rotated as changed and 2 as unchanged; 0x30 is always ORed in.
        int flags = (composerImpl.changed(rotated) ? 4 : 2) | iconSize | 0x30;
        // The body runs unless these bits report no change and the composer allows skipping.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ImageVector icon = PriceFormatter.getArrowDropDownIcon();
            float rotation;
            // 180 degrees flips the dropdown arrow upside down while rotated is true.
            if (rotated) {
                rotation = 180.0F;
            } else {
                rotation = 0.0F;
            }
            modifier = ModifierCompanion.DEFAULT;
            IconKt.Icon(icon, null, RotationModifiers.rotate(modifier, rotation), 0L, composerImpl, 48, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope update = composerImpl.endRestartGroup();
        if (update != null) {
            update.block = new ComposeContentLambda16(this, rotated, modifier, iconSize);
        }
    }
}
