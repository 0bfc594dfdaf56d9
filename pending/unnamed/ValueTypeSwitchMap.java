/*
 * Maps each ValueType ordinal to a case number from 1 to 9, in the order BOOLEAN, FLOAT, DOUBLE,
 * INTEGER, LONG, STRING, STRING_SET, BYTES, VALUE_NOT_SET. Slots that are never assigned stay 0
 * and match no case.
 */
package unnamed;

public abstract class ValueTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ValueType;

    static {
        // Each store has its own try block, so a constant absent at run time leaves only its own
        // slot at 0 while the rest of the table still fills.
        int[] is = new int[ValueType.values().length];
        try {
            is[ValueType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueType.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueType.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueType.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueType.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ValueType.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValueType = is;
    }
}
