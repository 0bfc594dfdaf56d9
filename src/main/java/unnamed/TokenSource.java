/*
 * Abstract source whose subclasses supply an androidx.browser TokenStore.
 */
package unnamed;

import androidx.browser.trusted.TokenStore;

public abstract class TokenSource {
    public abstract TokenStore getStore();
}
