/*
 * Abstract AdapterBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseUseAdapter extends AdapterBase {
}
