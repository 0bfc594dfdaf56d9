/*
 * Single shared MapEntrySpec pairing the STRING and INT64 value kinds, built once at class load.
 */
package unnamed;

public abstract class StringInt64Schema {
    public static final MapEntrySpec schema = new MapEntrySpec(ValueKind.STRING, ValueKind.INT64, 0L);
}
