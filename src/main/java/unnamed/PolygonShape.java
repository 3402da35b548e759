/*
 * A shape whose only specialisation is reporting the name polygon.
 */
package unnamed;

public final class PolygonShape extends ShapeBase {
    @Override
    public final String getShapeName() {
        return "polygon";
    }
}
