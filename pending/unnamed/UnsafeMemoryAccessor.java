/*
 * Reads and writes primitive values at an offset within a target object, built on an Unsafe handed
 * to UnsafeAccessorBase. Booleans and bytes go through MemoryUtil, which picks its aligned or
 * unaligned routines from the static MemoryUtil.isAligned flag. Floats and doubles are converted
 * to and from their int and long bit patterns and routed through the inherited getInt, getLong,
 * putInt and putLong. Every method has a case for variant 0 and a default, and both do the same
 * thing.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    public final int variant;

    /**
     * The int only sets variant; no result in this class depends on it.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.variant = i;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.variant) {
            case 0:
                return MemoryUtil.isAligned ? MemoryUtil.getBooleanAligned(offset, target)
                        : MemoryUtil.getBooleanUnaligned(offset, target);
            default:
                return MemoryUtil.isAligned ? MemoryUtil.getBooleanAligned(offset, target)
                        : MemoryUtil.getBooleanUnaligned(offset, target);
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.variant) {
            case 0:
                // The long read at the same offset is reinterpreted bit for bit, with no numeric
                // conversion: for example, the long 0x3FF0000000000000 yields 1.0.
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.variant) {
            case 0:
                // Floats work the same way: the int 0x3F800000 yields 1.0f.
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.variant) {
            case 0:
                if (MemoryUtil.isAligned) {
                    // true is stored as byte 1 and false as byte 0.
                    MemoryUtil.putByteAligned(target, offset, (byte) (value ? 1 : 0));
                } else {
                    MemoryUtil.putByteUnaligned(target, offset, (byte) (value ? 1 : 0));
                }
                return;
            default:
                if (MemoryUtil.isAligned) {
                    MemoryUtil.putByteAligned(target, offset, (byte) (value ? 1 : 0));
                } else {
                    MemoryUtil.putByteUnaligned(target, offset, (byte) (value ? 1 : 0));
                }
                return;
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (this.variant) {
            case 0:
                if (MemoryUtil.isAligned) {
                    MemoryUtil.putByteAligned(target, offset, value);
                } else {
                    MemoryUtil.putByteUnaligned(target, offset, value);
                }
                return;
            default:
                if (MemoryUtil.isAligned) {
                    MemoryUtil.putByteAligned(target, offset, value);
                } else {
                    MemoryUtil.putByteUnaligned(target, offset, value);
                }
                return;
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (this.variant) {
            case 0:
                // Double.doubleToLongBits folds every NaN into one canonical bit pattern, so a NaN
                // read back may not carry its original bits.
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (this.variant) {
            case 0:
                // Float.floatToIntBits likewise collapses all NaN payloads to one value before the
                // int is written.
                putInt(target, offset, Float.floatToIntBits(value));
                return;
            default:
                putInt(target, offset, Float.floatToIntBits(value));
                return;
        }
    }

    @Override
    public final boolean isUnaligned() {
        // Both variants report false, whatever MemoryUtil.isAligned holds.
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
