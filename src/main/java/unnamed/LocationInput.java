/*
 * Mutable holder for a single location name, null until assigned.
 */
package unnamed;

public final class LocationInput {
    public String name;
}
