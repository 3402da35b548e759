/*
 * Single runtime instance of the element-free TagAnnotation: equal to any TagAnnotation, hash 0,
 * printed as @ plus its class name and ().
 */
package unnamed;

public final class NoOpAnnotation implements TagAnnotation {
    public static final NoOpAnnotation INSTANCE = new NoOpAnnotation();

    @Override
    public final Class annotationType() {
        return TagAnnotation.class;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof TagAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + TagAnnotation.class.getName() + "()";
    }
}
