/*
 * Lookup tables from Paint enum ordinals to case numbers 1 to 3, for switching on stroke cap and
 * join; constants without an entry map to 0.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        int[] styleMapping = new int[Paint.Style.values().length];
        try {
            styleMapping[Paint.Style.STROKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        int[] capMapping = new int[Paint.Cap.values().length];
        // Each store sits in its own try, so a constant missing from the runtime's enum throws
        // NoSuchFieldError only for that entry and the rest of the table is still filled.
        try {
            capMapping[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            capMapping[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            capMapping[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // the Style field holds the cap mapping
        $SwitchMap$android$graphics$Paint$Style = capMapping;
        // Join follows the same pattern with MITER as 1, BEVEL as 2 and ROUND as 3, so the slot at
        // Paint.Join.ROUND.ordinal() holds 3.
        int[] joinMapping = new int[Paint.Join.values().length];
        try {
            joinMapping[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            joinMapping[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            joinMapping[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Paint$Join = joinMapping;
    }
}
