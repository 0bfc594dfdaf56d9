/*
 * Holds one mutable label, marked transient so default Java serialization skips it.
 */
package unnamed;

public final class StringHolder
{
    public transient String label;
}
