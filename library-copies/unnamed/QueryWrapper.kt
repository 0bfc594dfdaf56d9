// Library copy of merged library classes: kotlinx.coroutines' internal Symbol (variant 4, printed as <name>), AndroidX sqlite's SimpleSQLiteQuery (getSql, nothing bound) and a Gson ConstructorConstructor object constructor that throws JsonIOException; only other copies name it (ContinuationState12, TaskResults, SuspendFlowState), out of the build: the build uses the libraries themselves.
package unnamed

import com.google.gson.JsonIOException

/**
 * The variant comes from the constructor: 3 for the no-argument form, 2 for a single query,
 * otherwise the caller's value.
 */
class QueryWrapper : InstanceFactory<Any>, SqlQuery {

    @JvmField val variant: Int
    @JvmField var text: String? = null

    constructor() {
        variant = 3
    }

    constructor(query: String) {
        variant = 2
        text = query
    }

    constructor(text: String?, variant: Int) {
        this.variant = variant
        this.text = text
    }

    override fun getSql(): String? {
        return text
    }

    /**
     * getSql returns text as is, and nothing is bound.
     */
    override fun bindTo(statement: SqlProgram) {
        // No arguments to bind.
    }

    /**
     * Never returns; every variant throws JsonIOException with text as the message.
     */
    override fun construct(): Any = when (variant) {
        0 -> throw JsonIOException(text)
        else -> throw JsonIOException(text)
    }

    override fun toString(): String = when (variant) {
        // Only variant 4 wraps text in angle brackets, such as "<abc>".
        4 -> "<$text>"
        else -> super.toString()
    }
}
