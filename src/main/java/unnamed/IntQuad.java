/*
 * Holds four boxed Integer bounds, minimum and maximum width and height. Because they are boxed,
 * each may be null.
 */
package unnamed;

public final class IntQuad {
	public final Integer minWidth;
	public final Integer minHeight;
	public final Integer maxWidth;
	public final Integer maxHeight;

	public IntQuad(Integer minWidth, Integer minHeight, Integer maxWidth, Integer maxHeight) {
		this.minWidth = minWidth;
		this.minHeight = minHeight;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}
}
