/*
 * Maps CompressionType ordinals to switch cases, ZIP to 1 and GZIP to 2, with all others left at
 * 0; a constant absent at runtime is skipped via NoSuchFieldError.
 */
package unnamed;

public abstract class ArchiveFormatSwitchMap {
    public static final int[] $SwitchMap$unnamed$CompressionType = new int[CompressionType.values().length];

    static {
        try {
            $SwitchMap$unnamed$CompressionType[CompressionType.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CompressionType[CompressionType.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
