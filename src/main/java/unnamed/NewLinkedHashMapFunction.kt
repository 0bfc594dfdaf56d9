/*
 * Supplies a new, empty LinkedHashMap on each call, for use as a factory.
 */
package unnamed

object NewLinkedHashMapFunction : Function0<LinkedHashMap<*, *>> {
    override fun invoke(): LinkedHashMap<*, *> {
        return LinkedHashMap<Any?, Any?>()
    }
}
