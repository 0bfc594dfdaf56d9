/*
 * Class load calls makeWorkTag with "ConstraintTracker" and fixes priority at zero.
 */
package unnamed;

public abstract class ConstraintTrackerTag {
    public static final int priority;

    static {
        MultiTypeAdapter4.makeWorkTag("ConstraintTracker");
        priority = 0;
    }
}
