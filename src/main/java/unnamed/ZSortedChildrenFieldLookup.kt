package unnamed

import java.lang.reflect.Field

// Returns the declared _zSortedChildren field made accessible, or null when the class or field is unavailable.
object ZSortedChildrenFieldLookup : Function0<Field?> {
  public override operator fun invoke(): Field? =
      (LayoutNodeReflection.lazyClass.value as Class<*>?)
      ?.let get@{
    // Any Throwable, such as a missing field or a refused access change, makes the lookup return
    // null.
    try {
      val field: Field
      it.getDeclaredField("_zSortedChildren").apply {
        isAccessible = true
        field = this
      }
      return@get field
    } catch (nothing: Throwable) {
      return@get null
    }
  }

}
