/*
 * Declares a style's packed color, alpha and shader, and two methods returning another ColorStyle.
 */
package unnamed;

public interface ColorStyle {
    long getPackedColor();

    ColorStyle compositeWith(ColorStyle other);

    ColorStyle withColorProvider(Callback callback);

    Brush2 getShader();

    float getAlpha();
}
