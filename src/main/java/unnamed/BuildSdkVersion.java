/*
 * Reads android.os.Build$VERSION.SDK_INT by reflection once, when the class loads, and exposes it
 * as sdkInt.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class BuildSdkVersion
{
    public static final Integer sdkInt;
    
    static {
        final Integer sdkInt2 = null;
        Integer sdkInt3;
        try {
            final Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
            final Object value = field.get(null);
            if (value instanceof Integer) {
                sdkInt3 = (Integer)value;
            }
            else {
                sdkInt3 = null;
            }
        }
        catch (Throwable t) {
            sdkInt3 = null;
        }
        // A level that is zero or negative also becomes null.
        sdkInt = sdkInt3 != null && sdkInt3 > 0 ? sdkInt3 : sdkInt2;
    }
}
