/*
 * Shared string-kind EntryMetadata constant, created once when the class loads.
 */
package unnamed;

public abstract class DefaultStringConfig {
    public static final EntryMetadata emptyStringValue = new EntryMetadata(FieldKind.STRING, FieldKind.STRING, "");
}
