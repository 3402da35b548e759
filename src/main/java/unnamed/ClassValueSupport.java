/*
 * Checks once, when the class loads, whether java.lang.ClassValue can be loaded. Any Throwable
 * from the lookup leaves hasClassValue false.
 */
package unnamed;

public abstract class ClassValueSupport {
   public static final boolean hasClassValue;

   static {
      boolean present = false;
      try {
         Class.forName("java.lang.ClassValue");
         present = true;
      } catch (Throwable e) {
      }

      hasClassValue = present;
   }
}
