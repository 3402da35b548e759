/*
 * Immutable set of four integer edge offsets, convertible to and from android.graphics.Insets. The
 * of factory hands back the shared ZERO when every edge is 0, and union and fromInsets both build
 * through it. A zero value made directly with the constructor is a separate object, so comparisons
 * must use equals rather than identity.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public static final EdgeInsets ZERO = new EdgeInsets(0, 0, 0, 0);

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        // Keeps the larger value for each edge independently. For example, (1,5,0,0) and (3,2,0,0)
        // give (3,5,0,0), and two zero inputs give ZERO itself.
        return EdgeInsets.of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return InsetsFactory.create(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check, rather than instanceof, makes equality symmetric, because it
        // rejects any subclass instance.
        if (obj == null || EdgeInsets.class != obj.getClass()) {
            return false;
        }
        EdgeInsets that = (EdgeInsets)obj;
        if (this.bottom != that.bottom) {
            return false;
        }
        if (this.left != that.left) {
            return false;
        }
        if (this.right != that.right) {
            return false;
        }
        return this.top == that.top;
    }

    @Override
    public int hashCode() {
        // Folds the edges with factor 31 in left, top, right, bottom order. For example, (1,2,3,4)
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 0x1F + this.top) * 0x1F + this.right) * 0x1F + this.bottom;
    }

    @Override
    public String toString() {
        return ComposeUtils.appendIntChar(new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, '}');
    }
}
