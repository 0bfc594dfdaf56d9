/*
 * Builds a lookup from each InteractionType ordinal to a case number from 1 to 14, in the listed
 * order, for switches over that enum. Slots for constants not listed stay 0.
 */
package unnamed;

public abstract class InteractionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$InteractionType;

    static {
        int[] iArr = new int[InteractionType.values().length];
        // Each assignment has its own try. If a constant is missing from the enum at run time,
        // only that slot stays 0 and the rest of the table still loads.
        try {
            iArr[InteractionType.Mutation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.Drag.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.TouchMove.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.MouseMove.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.ViewportResize.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.MediaInteraction.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.MouseInteraction.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.Input.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.Scroll.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.CanvasMutation.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.StyleDeclaration.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.StyleSheetRule.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.Font.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InteractionType.Selection.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot has been tried, so readers never see a
        // half-filled table through this field.
        $SwitchMap$unnamed$InteractionType = iArr;
    }
}
