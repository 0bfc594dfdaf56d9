/*
 * A typed key named attraction_info with one shared INSTANCE. Any two AttractionInfoKey objects
 * are equal whatever their key string, which fits the constant hash code, and toString gives
 * AttractionInfo.
 */
package unnamed;

public final class AttractionInfoKey extends TypedKeyBase {
    public static final AttractionInfoKey INSTANCE = new AttractionInfoKey("attraction_info");

    public AttractionInfoKey(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttractionInfoKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1175556352;
    }

    @Override
    public final String toString() {
        return "AttractionInfo";
    }
}
