/*
 * Primitive descriptor whose name is the primitive's name followed by Array, computed once, so a
 * primitive named Boolean yields BooleanArray.
 */
package unnamed;

public final class PrimitiveArrayDescriptor extends PrimitiveDescriptor {
    public final String arrayName;

    public PrimitiveArrayDescriptor(NamedPrimitive primitive) {
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        super(primitive);
        this.arrayName = primitive.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.arrayName;
    }
}
