package unnamed;

/**
 * Declaration order fixes the ordinals: PERCENT is 0 and INDEX is 1.
 */
public enum SizeUnit {
    PERCENT,
    INDEX;

    SizeUnit() {
    }
}
