/*
 * Immutable wrapper around one packed int. Two instances are equal exactly when their packedValue
 * matches, hashCode returns that int, and toString prints it.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      // An object of any other type, including null, compares unequal.
      boolean sameType = other instanceof PointerKeyboardModifiers;
      if(sameType) {
         int otherValue = ((PointerKeyboardModifiers)other).packedValue;
         if(this.packedValue == otherValue) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.packedValue;
   }

   @Override
   public final String toString() {
      return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
   }
}
