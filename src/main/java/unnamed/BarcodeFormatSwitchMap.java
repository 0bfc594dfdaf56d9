/*
 * Maps each BarcodeFormat ordinal to a fixed case number from 1 to 11, so switches over the enum
 * use stable labels whatever the declaration order.
 */
package unnamed;

public abstract class BarcodeFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$BarcodeFormat;

    static {
        // The array is sized from values(), so any constant not listed here keeps 0 and falls to a
        // switch's default branch.
        int[] iArr = new int[BarcodeFormat.values().length];
        // Each entry sits in its own try. If a listed constant is absent from the enum at run
        // time, the NoSuchFieldError is swallowed and the other entries are still filled: without
        // S25, GS1128 still maps to 9.
        try {
            iArr[BarcodeFormat.CODE128.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BarcodeFormat.QRCODE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BarcodeFormat.AZTEC.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[BarcodeFormat.PDF417.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[BarcodeFormat.DATAMATRIX.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[BarcodeFormat.CODE39.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[BarcodeFormat.I25.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[BarcodeFormat.S25.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[BarcodeFormat.GS1128.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[BarcodeFormat.EAN13.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[BarcodeFormat.UNKNOWN__.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        $SwitchMap$unnamed$BarcodeFormat = iArr;
    }
}
