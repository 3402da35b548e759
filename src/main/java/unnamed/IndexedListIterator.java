package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only {@link ListIterator} over the indices {@code 0} to {@code size - 1}, starting at a given
 * position. Elements are supplied by {@link #elementAt(int)}. {@link #set} and {@link #add} are not supported.
 */
public abstract class IndexedListIterator extends nf implements ListIterator {
  public final int size;
  public int position;

  /**
   * Creates an iterator for the {@code size} elements starting at index {@code position}.
   */
  public IndexedListIterator(int size, int position) {
    super(1);
    jN.t(position, size);
    this.size = size;
    this.position = position;
  }

  /** Returns the element with the specified index. This method is called by {@link #next()}. */
  public abstract Object elementAt(int index);

  @Override 
  public final boolean hasNext() {
    return position < size;
  }

  @Override 
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Returns the element at the current position, then advances; from position 2, next() returns
    // elementAt(2) and leaves position at 3.
    return elementAt(position++);
  }

  @Override 
  public final int nextIndex() {
    return position;
  }

  @Override 
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override 
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Steps back before reading, so next() followed by previous() returns the same element twice.
    return elementAt(--position);
  }

  @Override 
  public final int previousIndex() {
    // Is -1 at the start, matching nextIndex() minus one as ListIterator requires.
    return position - 1;
  }

  @Override 
  public final void set(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override 
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }
}
