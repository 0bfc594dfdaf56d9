package unnamed;

public abstract class ItemSource {
	
	/**
	 * Each subclass supplies its own footer; this base keeps no state.
	 */
	public abstract FooterComposable getFooter();
}
