/*
 * Adapts one source object to an Iterator, choosing the conversion by an integer kind fixed at
 * construction. The no-argument form uses kind 5 over an empty ArrayList that add fills with
 * NamedValue entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiIterable implements LazyIterable {
   // selects how the source is iterated
   public final int kind;
   public final Object source;

   public MultiIterable(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   public MultiIterable() {
      this.kind = 5;
      this.source = new ArrayList<>();
   }

   /**
    * Works only while source is an ArrayList, as in the no-argument form; any other source makes
    * the cast throw ClassCastException.
    */
   public void add(String name, Object value) {
      ((ArrayList)this.source).add(new NamedValue(name, value));
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
      case 0:
         return ((Iterable)this.source).iterator();
      case 1:
         return new IteratorWrapper(((LazyIterable)this.source).iterator());
      case 2:
         return new MultiIterableIterator(this);
      case 3:
         return AlphaModifierFactory.iteratorOf((SuspendFunction2)this.source);
      case 4:
         // Kind 4 returns the stored iterator itself, so repeated calls share one iterator and its
         // position.
         return (Iterator)this.source;
      // Kind 5 and any unlisted value treat the source as an ArrayList.
      default:
         return ((ArrayList)this.source).iterator();
      }
   }
}
