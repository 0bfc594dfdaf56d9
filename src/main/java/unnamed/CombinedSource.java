/*
 * Abstract type combining AmendmentAttributes and Describable, adding no members of its own.
 */
package unnamed;

public abstract class CombinedSource
    implements AmendmentAttributes, Describable
{

}
