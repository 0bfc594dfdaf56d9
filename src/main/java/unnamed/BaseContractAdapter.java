/*
 * Abstract base implementing Contract that declares no members of its own.
 */
package unnamed;

public abstract class BaseContractAdapter implements Contract {}
