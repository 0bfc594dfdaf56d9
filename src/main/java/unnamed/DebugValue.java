/*
 * Holds a debug entry that prints as its label, a colon, and a value whose format depends on type.
 */
package unnamed;

public final class DebugValue {
    public String label;
    public int type;
    public int valueInt;
    public float valueFloat;

    public static String toHexColor(int color) {
        // Pads with eight zeros and keeps the last eight hex digits. So 0xFF gives "#000000ff" and
        // -1 gives "#ffffffff".
        String string = "00000000" + Integer.toHexString(color);
        return "#" + string.substring(string.length() - 8);
    }

    @Override
    public final String toString() {
        String prefix = PayloadUtils.appendCharAndGet(new StringBuilder(), this.label, ':');
        int type = this.type;
        // Type 900 prints the int, 901 prints the float, and 902 prints the int as a hex color.
        // Type 903 passes null to concat, and any other type prints "????".
        if (type == 900) {
            return StringHelpers.newBuilderWith(prefix).append(this.valueInt).toString();
        }
        if (type == 901) {
            return StringHelpers.newBuilderWith(prefix).append(this.valueFloat).toString();
        }
        if (type == 902) {
            return StringHelpers.newBuilderWith(prefix).append(DebugValue.toHexColor(this.valueInt)).toString();
        }
        if (type == 903) {
            return StringHelpers.concat(prefix, null);
        }
        return StringHelpers.concat(prefix, "????");
    }
}
