/*
 * Maps each FieldValueType constant's ordinal to a fixed case number from 1 to 21, so code can
 * switch on those numbers. The table is filled once when the class is first loaded and is then
 * read through the public array. A constant missing at run time leaves its slot at 0, which
 * matches none of the case numbers.
 */
package unnamed;

/**
 * Switch lookup table for {@link FieldValueType}.
 */
public abstract class FieldTypeSwitchMap {
    /**
     * Indexed by FieldValueType ordinal. It holds 1 to 21 for the listed constants and 0 for any
     * constant not listed.
     */
    public static final int[] $SwitchMap$unnamed$FieldValueType;

    static {
        // Sized to the enum's current constant count so that every ordinal is a valid index, even
        // if constants are added.
        int[] map = new int[FieldValueType.values().length];
        // Each store sits in its own catch for NoSuchFieldError, so one missing constant skips
        // only its own slot and the rest still fill.
        try {
            map[FieldValueType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.STRING_NULLABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.BOOL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.DOUBLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.INT_NULLABLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.BOOL_NULLABLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.DOUBLE_NULLABLE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.FLOAT_NULLABLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.LONG_NULLABLE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.INT_ARRAY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.BOOL_ARRAY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.DOUBLE_ARRAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.FLOAT_ARRAY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.LONG_ARRAY.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.ARRAY.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.LIST.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[FieldValueType.ENUM_NULLABLE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // Published only after all slots are written, so readers never see a half-filled table.
        $SwitchMap$unnamed$FieldValueType = map;
    }
}
