/*
 * Key type whose instances are interchangeable: any two DurationAttribute objects are equal, share
 * one fixed hash code, and print as Duration whatever name the constructor got. DURATION is the
 * shared instance.
 */
package unnamed;

public final class DurationAttribute extends TypedKeyBase {
    public static final DurationAttribute DURATION = new DurationAttribute("duration");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DurationAttribute;
    }

    @Override
    public final int hashCode() {
        return 1315907026;
    }

    @Override
    public final String toString() {
        return "Duration";
    }

    public DurationAttribute(String str) {
        super(str);
    }
}
