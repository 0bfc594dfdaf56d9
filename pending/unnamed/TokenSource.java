package unnamed;

public abstract class TokenSource {
    /**
     * Subclasses supply the TokenStore.
     */
    public abstract TokenStore getStore();
}
