/*
 * Single-method contract that maps a TransformInput to a TransformOutput.
 */
package unnamed;

public interface InputTransformer {
    TransformOutput transform(TransformInput input);
}
