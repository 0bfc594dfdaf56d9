/*
 * Abstract subclass of UseCaseBase that adds and overrides nothing.
 */
package unnamed;

public abstract class BaseUseCase extends UseCaseBase {
}
