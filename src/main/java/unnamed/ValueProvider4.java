/*
 * A single-method source of SQLiteConnection objects, obtained through provide.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface ValueProvider4 {
    public abstract SQLiteConnection provide();
}
