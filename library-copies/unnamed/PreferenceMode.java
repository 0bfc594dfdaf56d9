package unnamed;

/**
 * Ordinals are MEMORY 0 and QUALITY 1, so reordering changes them.
 */
public enum PreferenceMode {
    MEMORY,
    QUALITY;

}
