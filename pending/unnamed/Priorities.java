/*
 * Holds three FontWeight constants taken from FontWeight's own Bold, Medium and Normal.
 */
package unnamed;

public abstract class Priorities {
    public static final FontWeight BOLD = FontWeight.Bold;
    public static final FontWeight MEDIUM = FontWeight.Medium;
    public static final FontWeight NORMAL = FontWeight.Normal;
}
