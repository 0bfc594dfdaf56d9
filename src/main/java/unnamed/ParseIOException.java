/*
 * Checked IOException subtype carrying only a message, passed straight to IOException.
 */
package unnamed;

import java.io.IOException;

public final class ParseIOException extends IOException {
    public ParseIOException(String message) {
        super(message);
    }
}
