/*
 * A value type holding a time zone's standard offset, its current offset in minutes and two
 * daylight-saving flags. equals, hashCode and toString each call dispatch with a fixed opcode.
 * dispatch reduces the opcode modulo a value derived from FeatureFlags.current(), so the branch an
 * opcode reaches depends on that runtime value.
 */
package unnamed;

import runtime.FeatureFlags;

public final class TimezoneInfo {
    public final boolean hasDst;
    public final boolean inDst;
    public final int stdOffset;
    public final int offsetMinutes;

    /**
     * The parameter order (stdOffset, offsetMinutes, hasDst, inDst) differs from the order used in
     * toString and in case 5's arguments.
     */
    public TimezoneInfo(int stdOffset, int offsetMinutes, boolean hasDst, boolean inDst) {
        this.hasDst = hasDst;
        this.inDst = inDst;
        this.stdOffset = stdOffset;
        this.offsetMinutes = offsetMinutes;
    }

    // Routes each opcode to an accessor, the copy constructor, equals, hashCode or toString.
    public final Object dispatch(int opcode, Object... args) {
        int selector = opcode % (FeatureFlags.current() ^ 0x8EE9E2A7);
        switch(selector) {
            case 1:
            case 6: {
                return this.hasDst;
            }
            case 2:
            case 7: {
                return this.inDst;
            }
            case 3:
            case 9: {
                return this.stdOffset;
            }
            case 4:
            case 8: {
                return this.offsetMinutes;
            }
            case 5: {
                // Case 5 needs four arguments in the order hasDst, inDst, stdOffset, offsetMinutes
                // and reorders them for the constructor. A missing argument, a null or a wrong
                // type throws.
                boolean hasDst = (Boolean) args[0];
                boolean inDst = (Boolean) args[1];
                int stdOffset = (Integer) args[2];
                int offsetMinutes = (Integer) args[3];
                return new TimezoneInfo(stdOffset, offsetMinutes, hasDst, inDst);
            }
            case 242: {
                Object other = args[0];
                if(this == other) {
                    return true;
                }
                if(!(other instanceof TimezoneInfo)) {
                    return false;
                }
                TimezoneInfo info = (TimezoneInfo) other;
                return this.hasDst == info.hasDst && this.inDst == info.inDst
                        && this.stdOffset == info.stdOffset && this.offsetMinutes == info.offsetMinutes;
            }
            case 492: {
                // With hasDst true, inDst false, stdOffset 60 and offsetMinutes 120: 1*31+0 = 31,
                // then 31*31+60 = 1021, then 1021*31+120 = 31771.
                int result = (this.hasDst ? 1 : 0) * 31 + (this.inDst ? 1 : 0);
                result = result * 31 + this.stdOffset;
                return result * 31 + this.offsetMinutes;
            }
            case 1055: {
                return "TimezoneInfo(hasDst=" + this.hasDst + ", inDst=" + this.inDst + ", stdOffset=" + this.stdOffset
                        + ", offsetMinutes=" + this.offsetMinutes + ")";
            }
            // An unmatched selector yields null; equals and hashCode unbox the result, so a null
            // here shows up there as a NullPointerException.
            default: {
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        // equals passes o as the only argument, which becomes args[0] in the equality branch.
        return (Boolean) this.dispatch(51992, o);
    }

    @Override
    public final int hashCode() {
        return (Integer) this.dispatch(31542);
    }

    @Override
    public final String toString() {
        return (String) this.dispatch(89605);
    }
}
