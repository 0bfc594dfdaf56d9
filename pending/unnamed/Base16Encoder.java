/*
 * Writes bytes as uppercase hex through a 512-entry lookup table: entries 0–255 hold each byte
 * value's high-nibble digit, entries 256–511 its low-nibble digit.
 */
package unnamed;

import java.io.IOException;

public final class Base16Encoder extends BaseEncoding {
    public final char[] hexChars = new char[512];

    public Base16Encoder() {
        super(new Alphabet("base16()", "0123456789ABCDEF".toCharArray()), null);
        char[] chars = "0123456789ABCDEF".toCharArray();
        UiUtilsKt.checkArgument(chars.length == 16);
        for (int i = 0; i < 256; i++) {
            char[] hexChars = this.hexChars;
            hexChars[i] = chars[i >>> 4];
            hexChars[i | 256] = chars[i & 15];
        }
    }

    @Override
    public final void encodeTo(StringBuilder builder, byte[] bytes, int len) throws IOException {
        UiUtilsKt.checkPositionIndexes(0, len, bytes.length);
        for (int i = 0; i < len; i++) {
            // Masking maps a signed byte into 0–255, so -1 becomes 255 and is written as the two
            // digits at indices 255 and 511, both F.
            int b = bytes[i] & 255;
            char[] hexChars = this.hexChars;
            builder.append(hexChars[b]);
            builder.append(hexChars[b | 256]);
        }
    }
}
