/*
 * Sets the x and y fields of the held Point, and calls copyOnWrite before each write to the
 * instance.
 */
package unnamed;

public final class PointBuilder extends MessageBuilder implements ListBase {
    public PointBuilder(ExtensionRegistry extensionRegistry) {
        super(extensionRegistry);
    }

    public final void setX(double d) {
        copyOnWrite();
        Point.setX((Point) this.instance, d);
    }

    public final void setY(double d) {
        copyOnWrite();
        Point.setY((Point) this.instance, d);
    }
}
