package unnamed;

/**
 * Adds an options getter to MutableValueHolder.
 */
public interface OptionsProvider extends MutableValueHolder {
    PairMatcher getOptions();
}
