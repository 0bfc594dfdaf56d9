/*
 * Int callback whose onChanged ignores every value.
 */
package unnamed;

public final class NoOpCallback implements IntCallback {
	
	@Override
	public final void onChanged(int i) {}
}
