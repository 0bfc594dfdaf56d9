// Library copy of kotlinx-datetime's internal format field accessor (PropertyAccessor over a KMutableProperty1: getterNotNull / trySetWithoutReassigning, here requireValue / setIfAbsent); only other kotlinx-datetime copies name it (TimeFields, ZeroPaddingBase, ReceiverDispatchFunction's case 0 bound reference), out of the build: the build uses the library itself.
package unnamed

import kotlin.reflect.KMutableProperty1

/**
 * Class for requiring that a field is set in a type. Throws ISE if not set.
 */
public class FieldRequirement<T : Any>(public val property: KMutableProperty1<Any, T?>, val name: String): NumberSetter<T> {
	constructor(property: KMutableProperty1<Any, T?>): this(property, property.name)
	/**
	 * Throws IllegalStateException naming the field when the property is null.
	 */
	public fun requireValue(instance: Any): T = property.get(instance) ?: error("Field $name is not set")
	/**
	 * Returns null if the value was stored or is already equal; otherwise returns the differing
	 * existing value, left unchanged.
	 */
	public override fun setIfAbsent(instance: Any, value: T): T? {
		val existing = property.get(instance)
		return when {
			existing == null -> {
				property.set(instance, value)
				null
			}
			existing == value -> null
			else -> existing
		}
	}
}
