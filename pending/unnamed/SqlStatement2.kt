/*
 * Pairs an SQL string with its bind callback wrapped in a FunctionAdapter.
 */
package unnamed

public class SqlStatement2(
  public val sql: String,
  onBindStatement: (Any?) -> Unit
) {
  public val bindAction: FunctionAdapter = FunctionAdapter(6, onBindStatement)
}
