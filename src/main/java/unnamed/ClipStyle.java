/*
 * Holds one shared entry that pairs ClipMode.Clip with kind 6 through the SqlQueryBase
 * constructor.
 */
package unnamed;

public final class ClipStyle extends SqlQueryBase {

    public static final ClipStyle CLIP_ENTRY = new ClipStyle(ClipMode.Clip, 6);

    public ClipStyle(final Object value, final int kind) {
        super(value, kind);
    }

}
