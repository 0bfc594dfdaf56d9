/*
 * A marker that adds nothing to Dismissibility; it only names a narrower type.
 */
package unnamed;

public interface Dismissible
        extends Dismissibility {
}
