/*
 * A single-method factory that builds a PluginKey from a string.
 */
package unnamed;

public interface ViewModelFactory4 {
    PluginKey create(String str);
}
