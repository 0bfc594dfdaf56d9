/*
 * An immutable ParameterizedType. The constructor checks the owner type against the raw class and
 * rejects null type arguments, then stores a private copy of the argument array. Callers get a
 * fresh copy from getActualTypeArguments. equals compares through AppUtilsKt2.typesEqual, so this
 * type can equal any other ParameterizedType.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl2 implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl2(Type ownerType, Type rawType, Type... typeArguments) {
        // An owner type must be given exactly when the raw type is a nested class.
        if (rawType instanceof Class<?>) {
            Class<?> rawTypeAsClass = (Class<?>) rawType;
            boolean isTopLevelClass = rawTypeAsClass.getEnclosingClass() == null;
            // For a top-level raw class, the owner must be null; for a nested class, it must be
            // given. A nested class with a null owner throws. A raw type that is not a Class skips
            // this check.
            if (ownerType == null ^ isTopLevelClass) {
                throw new IllegalArgumentException();
            }
        }

        for (Type typeArgument : typeArguments) {
            // Each argument must be non-null and is then passed to checkNotPrimitive. The first
            // failure aborts construction.
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            AppUtilsKt2.checkNotPrimitive(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // Copied so that later writes to the caller's array cannot change this type.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // A fresh copy each time, so callers cannot change the stored arguments.
        return typeArguments.clone();
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType
                && AppUtilsKt2.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public final int hashCode() {
        // The three hashes are combined with XOR, and a null owner contributes 0.
        return Arrays.hashCode(typeArguments)
                ^ rawType.hashCode()
                ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // With no arguments, only the raw type's name is returned, with no angle brackets.
        if (typeArguments.length == 0) return AppUtilsKt2.typeName(rawType);
        // Allows 30 characters per name: two arguments reserve 90.
        int expectedLength = 30 * (typeArguments.length + 1);
        StringBuilder stringBuilder = new StringBuilder(expectedLength);
        stringBuilder.append(AppUtilsKt2.typeName(rawType));
        stringBuilder.append("<").append(AppUtilsKt2.typeName(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(AppUtilsKt2.typeName(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
