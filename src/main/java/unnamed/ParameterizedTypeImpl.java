/*
 * Implements java.lang.reflect.ParameterizedType as a value. The constructor validates the owner
 * and the arguments and keeps its own copy of the arguments, the getters hand out copies, and
 * equality, hashing and text are computed from owner, raw type and arguments with helpers in
 * AuthCache.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType
{
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;
    
    public ParameterizedTypeImpl(final Type ownerType, final Type rawType, final Type... array) {
        // For a Class raw type, the owner must be present exactly when the class is nested: a
        // top-level List given an owner, or a nested Map.Entry given none, throws
        // IllegalArgumentException.
        if (rawType instanceof Class) {
            final Class clazz = (Class)rawType;
            int n;
            if (ownerType == null) {
                n = 1;
            }
            else {
                n = 0;
            }
            int n2 = 0;
            if (clazz.getEnclosingClass() == null) {
                n2 = 1;
            }
            if (n != n2) {
                throw new IllegalArgumentException();
            }
        }
        int i = 0;
        while (i < array.length) {
            final Type type = array[i];
            // Each argument must be non-null and pass AuthCache.validateTypeArgument before any
            // field is set.
            Objects.requireNonNull(type, "typeArgument == null");
            AuthCache.validateTypeArgument(type);
            ++i;
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // Cloning here and in getActualTypeArguments stops callers from changing the stored
        // arguments through their own array.
        this.typeArguments = array.clone();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof ParameterizedType && AuthCache.typesEqual(this, (ParameterizedType)o);
    }
    
    @Override
    public final Type[] getActualTypeArguments() {
        return this.typeArguments.clone();
    }
    
    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }
    
    @Override
    public final Type getRawType() {
        return this.rawType;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = Arrays.hashCode(this.typeArguments);
        final Type rawType = this.rawType;
        final int hashCode2 = rawType.hashCode();
        final Type ownerType = this.ownerType;
        int hashCode3;
        if (ownerType != null) {
            hashCode3 = ownerType.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        // A missing owner contributes 0, so a type without an owner hashes from its raw type and
        // arguments alone.
        return (hashCode2 ^ hashCode) ^ hashCode3;
    }
    
    @Override
    public final String toString() {
        final Type[] typeArguments = this.typeArguments;
        final int length = typeArguments.length;
        final Type rawType = this.rawType;
        if (length == 0) {
            return AuthCache.typeToString(rawType);
        }
        // The capacity is an initial guess of 30 characters per name, so two arguments give 90.
        final StringBuilder sb = new StringBuilder((this.typeArguments.length + 1) * 30);
        sb.append(AuthCache.typeToString(rawType));
        sb.append("<");
        sb.append(AuthCache.typeToString(this.typeArguments[0]));
        for (int i = 1; i < this.typeArguments.length; ++i) {
            sb.append(", ");
            sb.append(AuthCache.typeToString(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
