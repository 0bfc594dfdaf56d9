/*
 * Lists an enum class's constant fields and makes them all accessible in one call. It returns a
 * Field array, which is empty when the class declares no enum constants.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction {
    public final Class enumClass;

    public EnumFieldsAction(Class cls) {
        this.enumClass = cls;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        // Only the class's own declared fields are scanned. Fields that are not enum constants,
        // such as other static fields, are filtered out.
        Field[] declaredFields = this.enumClass.getDeclaredFields();
        ArrayList arrayList = new ArrayList(declaredFields.length);
        for (Field field : declaredFields) {
            if (field.isEnumConstant()) {
                arrayList.add(field);
            }
        }
        Field[] fieldArr = (Field[]) arrayList.toArray(new Field[0]);
        // Access is granted to the whole array in one call, after filtering.
        AccessibleObject.setAccessible(fieldArr, true);
        return fieldArr;
    }
}
