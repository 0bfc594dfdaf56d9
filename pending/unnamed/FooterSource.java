/*
 * Abstract source whose subclasses supply the footer composable.
 */
package unnamed;

public abstract class FooterSource {
	
	public abstract FooterComposable getFooter();
}
