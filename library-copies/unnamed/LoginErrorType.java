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
