/*
 * Eases a value along a quarter-ellipse arc so that equal steps of input progress cover roughly
 * equal arc distance. The constructor measures the arc once, writing cumulative lengths into the
 * array from AppBootstrap.getSharedFloats, and inverts them into a 101-entry lookupTable; mode 3,
 * or a near-zero span on either axis, selects a straight-line fallback instead. setProgress must
 * run before getDx or getDy, because it sets the sinAngle and cosAngle those getters read, and
 * each later call overwrites them.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthEase {
    public static float[] sharedTable;
    public float sinAngle;
    public float cosAngle;
    public final float startX;
    public final float endX;
    public final float startY;
    public final float endY;
    public final float controlX;
    public final float controlY;
    public final boolean reversed;
    public final float invRange;
    public final float[] lookupTable;
    public final float scaledDx;
    public final float scaledDy;
    public final float originX;
    public final float originY;
    public final float arcLength;
    public final float lengthScale;
    public final boolean linearFallback;

    public ArcLengthEase(int i, float startX, float endX, float startY, float endY, float controlX, float controlY) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.controlX = controlX;
        this.controlY = controlY;
        float f = controlX - startY;
        float f2 = controlY - endY;
        boolean reverse = false;
        // Reversal rule by mode: 1 always reverses, 4 reverses only when f2 > 0, 5 only when f2 <
        // 0, and any other mode never does.
        if (i == 1 || (i != 4 ? i == 5 && f2 < 0.0f : f2 > 0.0f)) {
            reverse = true;
        }
        this.reversed = reverse;
        float f3 = (float) 1;
        float f4 = endX - startX;
        // invRange scales input into 0..1; with endX == startX it becomes infinite, because float
        // division by zero does not throw.
        float f5 = f3 / f4;
        this.invRange = f5;
        boolean linearFallback = 3 == i;
        // The fallback is taken when mode is 3 or either span is under 0.001 in magnitude; for
        // example, f = 0.0005 takes the else branch.
        if (!linearFallback && !(Math.abs(f) < 0.001f) && !(Math.abs(f2) < 0.001f)) {
            this.lookupTable = new float[101];
            this.scaledDx = (reverse ? -1 : 1) * f;
            this.scaledDy = f2 * (reverse ? 1 : -1);
            this.originX = reverse ? controlX : startY;
            this.originY = reverse ? endY : controlY;
            float f6 = endY - controlY;
            int i2 = 0;
            int length = AppBootstrap.getSharedFloats().length;
            float arcLength = 0.0f;
            float x = 0.0f;
            float x2 = 0.0f;
            // Sample a quarter ellipse and store the running arc length in the shared table
            while (i2 < length) {
                // Sample k sits at k * 90 / (n - 1) degrees, so with n = 11 samples the step is 9
                // degrees and the last sample lands exactly on 90.
                double angle = (float) Math.toRadians(i2 * 90.0 / (AppBootstrap.getSharedFloats().length - 1));
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                float px = sin * f;
                float py = cos * f6;
                if (i2 > 0) {
                    arcLength += (float) Math.hypot(px - x, py - x2);
                    AppBootstrap.getSharedFloats()[i2] = arcLength;
                }
                i2++;
                x = px;
                x2 = py;
            }
            this.arcLength = arcLength;
            int length2 = AppBootstrap.getSharedFloats().length;
            for (int i3 = 0; i3 < length2; i3++) {
                // Dividing by the total makes the final entry 1. Arrays.binarySearch below needs
                // an ascending array, and running sums of non-negative distances keep it
                // ascending.
                AppBootstrap.getSharedFloats()[i3] = AppBootstrap.getSharedFloats()[i3] / arcLength;
            }
            // Invert the normalized arc length table so equal steps map to equal distances
            float[] table = this.lookupTable;
            for (int i4 = 0; i4 < table.length; i4++) {
                float fraction = ((float) i4) / (table.length - 1);
                float[] sharedFloats = AppBootstrap.getSharedFloats();
                int binarySearch = Arrays.binarySearch(sharedFloats, 0, sharedFloats.length, fraction);
                if (binarySearch >= 0) {
                    table[i4] = ((float) binarySearch) / (AppBootstrap.getSharedFloats().length - 1);
                } else if (binarySearch == -1) {
                    table[i4] = 0.0f;
                } else {
                    // A miss returns -(p + 1) for insertion point p, and entries p - 1 and p
                    // bracket the fraction. For example, -4 gives i5 = 4 and i6 = 2, interpolating
                    // between entries 2 and 3 and storing (f8 + 2) / (n - 1).
                    int i5 = -binarySearch;
                    int i6 = i5 - 2;
                    float f8 = (fraction - AppBootstrap.getSharedFloats()[i6]) / (AppBootstrap.getSharedFloats()[i5 - 1] - AppBootstrap.getSharedFloats()[i6]);
                    table[i4] = (f8 + i6) / (AppBootstrap.getSharedFloats().length - 1);
                }
            }
            this.lengthScale = arcLength * f5;
        } else {
            // With no curve, scaledDx and scaledDy are NaN, so getDx and getDy yield NaN.
            // lookupTable stays all zeros, so setProgress gives 0 for every t strictly between 0
            // and 1.
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
            float sqrt = (float) Math.hypot(f2, f);
            this.arcLength = sqrt;
            this.lengthScale = sqrt * f5;
            this.originX = f / f4;
            this.originY = f2 / f4;
            this.lookupTable = new float[101];
            linearFallback = true;
        }
        this.linearFallback = linearFallback;
    }

    public final float getDx() {
        float cosAngle = this.scaledDx * this.cosAngle;
        // Normalises the tangent (scaledDx cos, -scaledDy sin) to unit length and then scales it
        // by lengthScale, so getDx and getDy together form a vector of length lengthScale.
        float hypot = (float) Math.hypot(cosAngle, (-this.scaledDy) * this.sinAngle);
        float lengthScale = this.lengthScale / hypot;
        return (this.reversed ? -cosAngle : cosAngle) * lengthScale;
    }

    public final float getDy() {
        float cosAngle = this.scaledDx * this.cosAngle;
        float sinAngle = (-this.scaledDy) * this.sinAngle;
        float hypot = (float) Math.hypot(cosAngle, sinAngle);
        float lengthScale = this.lengthScale / hypot;
        return this.reversed ? -sinAngle * lengthScale : sinAngle * lengthScale;
    }

    public final void setProgress(float x) {
        // Reversed curves measure progress back from endX. Example: with startX 0, endX 10 and x
        // 2.55, not reversed, t is 0.255, the table position is 25.5, and f falls halfway between
        // table[25] and table[26].
        float t = (this.reversed ? this.endX - x : x - this.startX) * this.invRange;
        float f = 0.0f;
        // t at or below 0 clamps to 0 and t at or above 1 clamps to 1; only the open interval
        // reads the table, which keeps i + 1 within the 101 entries.
        if (!(t <= 0.0f)) {
            f = 1.0f;
            if (!(t >= 1.0f)) {
                float[] table = this.lookupTable;
                float length = (table.length - 1) * t;
                int i = (int) length;
                float f2 = table[i];
                f = ((table[i + 1] - f2) * (length - i)) + f2;
            }
        }
        double d = f * 1.5707964f;
        this.sinAngle = (float) Math.sin(d);
        this.cosAngle = (float) Math.cos(d);
    }
}
