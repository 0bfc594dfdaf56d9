// Library copy of the Facebook SDK's com.facebook.FacebookRequestError.Category; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Three error kinds; ordinal and name follow this declaration order.
 */
public enum LoginErrorType {
	LOGIN_RECOVERABLE,
	OTHER,
	TRANSIENT;

	private LoginErrorType() {
	}
}
