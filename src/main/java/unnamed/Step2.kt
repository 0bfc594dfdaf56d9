/*
 * One suspendable step that runs against a ResultSource and returns any result.
 */
package unnamed

public interface Step2 {
    public suspend fun execute(localResource: ResultSource): Any?
}
