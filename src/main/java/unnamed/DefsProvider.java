/*
 * Transform group node whose getTypeName always reports the string defs.
 */
package unnamed;

public final class DefsProvider extends TransformGroup implements NamedNode {
    @Override
    public final String getTypeName() {
        return "defs";
    }
}
