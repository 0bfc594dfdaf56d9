/*
 * Nine shared PresetHolder constants, each built by passing 9 to PresetBase. They are distinct
 * objects made in the same way.
 */
package unnamed;

public final class PresetHolder extends PresetBase {
    public static final PresetHolder slot1 = new PresetHolder(9);
    public static final PresetHolder slot2 = new PresetHolder(9);
    public static final PresetHolder slot3 = new PresetHolder(9);
    public static final PresetHolder slot4 = new PresetHolder(9);
    public static final PresetHolder slot5 = new PresetHolder(9);
    public static final PresetHolder slot6 = new PresetHolder(9);
    public static final PresetHolder slot7 = new PresetHolder(9);
    public static final PresetHolder slot8 = new PresetHolder(9);
    public static final PresetHolder slot9 = new PresetHolder(9);

    /**
     * Passes its argument to PresetBase unchanged.
     */
    public PresetHolder(int i) {
        super(i);
    }
}
