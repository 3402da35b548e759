/*
 * Immutable path segment holding two points, (x1, y1) and (x2, y2), compared by value over all
 * four floats. equals and hashCode both work on float bit patterns, so they agree with each other.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public QuadToSegment(float x1, float y1, float x2, float y2) {
      super(1, false, true);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof QuadToSegment)) {
         return false;
      } else {
         QuadToSegment segment = (QuadToSegment)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // floatToIntBits in hashCode.
         if(Float.compare(this.x1, segment.x1) != 0) {
            return false;
         } else if(Float.compare(this.y1, segment.y1) != 0) {
            return false;
         } else if(Float.compare(this.x2, segment.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, segment.y2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from x1's bits times 31 and folds in y1 and x2 through ApiFactory.mixHash
      // with 31. It then adds y2's bits last, without a multiplier.
      int hash = Float.floatToIntBits(this.x1) * 31;
      int withY1 = ApiFactory.mixHash(this.y1, hash, 31);
      int withX2 = ApiFactory.mixHash(this.x2, withY1, 31);
      return Float.floatToIntBits(this.y2) + withX2;
   }

   @Override
   public final String toString() {
      // The text opens with QuadTo(x1= and labels each coordinate in field order. y2 and the
      // closing parenthesis are passed to appendAndClose.
      return ComposeUtils.appendAndClose(new StringBuilder("QuadTo(x1=").append(this.x1).append(", y1=").append(this.y1).append(", x2=").append(this.x2)
            .append(", y2="), this.y2, ')');
   }
}
