/*
 * Two shared static instances, each constructed with the argument 4.
 */
package unnamed;

public final class Caches {
	
	public static final LanguageListAdapter LANGUAGE_LIST_ADAPTER = new LanguageListAdapter(4);
	
	public static final MultiRoleStub MULTI_ROLE_STUB = new MultiRoleStub(4);
}
