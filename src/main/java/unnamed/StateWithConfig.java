/*
 * Immutable pair of a UiState and a SemanticsContext, both set once in the constructor.
 */
package unnamed;

public final class StateWithConfig {
  public final UiState state;
  public final SemanticsContext config;

  public StateWithConfig(UiState state, SemanticsContext config) {
    this.state = state;
    this.config = config;
  }
}
