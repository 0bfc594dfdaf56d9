// Library copy of Lottie's com.airbnb.lottie.model.content.TextRangeUnits; nothing in the app names it, out of the build: the build uses the library itself.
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
