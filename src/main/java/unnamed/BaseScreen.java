/*
 * Abstract screen base that joins AbstractScreen with the ScreenMarker interface and adds no
 * members.
 */
package unnamed;

public abstract class BaseScreen extends AbstractScreen implements ScreenMarker {
}
