package unnamed;

public enum LayerType {
    PRE_COMP,
    SOLID,
    IMAGE,
    NULL,
    SHAPE,
    TEXT,
    /**
     * The seven ordinals run from 0 (PRE_COMP) to 6 (UNKNOWN).
     */
    UNKNOWN
}
