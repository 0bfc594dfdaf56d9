package unnamed;

/**
 * Gives a state, plus a length and a view rectangle for the given coordinates.
 */
public interface ResultSource {
   ResultState getState();

   long computeLength(lma coordinates);

   FloatRect resolveView(lma coordinates);
}
