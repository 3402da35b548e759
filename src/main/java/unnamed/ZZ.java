// Join: kotlin.ResultKt under its R8 name ZZ (p = createFailure, the failure value that Result.Failure checks see),
// merged by R8 with ColorKt (c = Color(long), an ARGB long to a Color).
package unnamed;

public final class ZZ {
    private ZZ() {
    }

    public static Object p(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static long c(long argb) {
        return ColorFunctions.colorLong(argb);
    }

    /** The M3U playlist badge (an Icons getter merged here by R8). */
    public static IconVector x() {
        return IconSet.getM3uIcon();
    }
}
