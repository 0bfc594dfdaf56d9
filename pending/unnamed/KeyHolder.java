/*
 * Shared key set built once from the three short tags nm, hd and it.
 */
package unnamed;

public abstract class KeyHolder {
    public static final TaggedHolder KEYS = TaggedHolder.quoteAll(
        "nm",
        "hd",
        "it"
    );
}
