/*
 * Exposes the entries of a multimap's map view as a set. Reads such as size and contains go to
 * backingMap.submap, while removals go through backingMap and its multimap so that the multimap's
 * totalSize keeps pace. Bulk removeAll and retainAll try the inherited implementation first. If it
 * throws UnsupportedOperationException, they fall back to per-entry or per-key work.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** Entry set view over the map view of a multimap. */
public final class EntrySetView2 extends AbstractSetBase {
  public final AsMapView backingMap;

  public EntrySetView2(AsMapView backingMap) {
    super(0);
    this.backingMap = backingMap;
  }

  @Override
  public final void clear() {
    this.backingMap.clear();
  }

  @Override
  public final boolean contains(Object o) {
    Collection<Map.Entry<Object, Collection<Object>>> ms = this.backingMap.submap.entrySet();
    ms.getClass();
    try {
      // A lookup that the map rejects with ClassCastException or NullPointerException counts as
      // not contained rather than failing.
      return ms.contains(o);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

  @Override
  public final boolean isEmpty() {
    return this.backingMap.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    return new WrappedIterator(this.backingMap);
  }

  @Override
  public final boolean remove(Object o) {
    if (!contains(o)) {
      return false;
    }
    Map.Entry<?, ?> entry = (Map.Entry) o;
    Objects.requireNonNull(entry);
    Map.Entry<Object, Object> entry2 = (Map.Entry) entry;
    MapBasedMultimap multimap = this.backingMap.multimap;
    Object key = entry2.getKey();
    Map<Object, Collection<Object>> map = multimap.map;
    map.getClass();
    Collection<Object> collection = null;
    try {
      collection = map.remove(key);
    } catch (ClassCastException | NullPointerException ignored) {
    }
    // The whole key is removed, not just the given entry. Its collection is cleared before being
    // dropped, and totalSize shrinks by the collection's size: a key holding 3 values takes
    // totalSize from 10 to 7.
    Collection collection2 = collection;
    if (collection2 != null) {
      int size = collection2.size();
      collection2.clear();
      multimap.totalSize -= size;
    }
    return true;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    try {
      // getClass throws NullPointerException for a null argument before the inherited call, and
      // that exception is not caught here.
      collection.getClass();
      return super.removeAll(collection);
    } catch (UnsupportedOperationException ignored) {
      Iterator it = collection.iterator();
      boolean changed = false;
      while (it.hasNext()) {
        changed |= remove(it.next());
      }
      return changed;
    }
  }

  @Override
  public final boolean retainAll(Collection collection) {
    try {
      collection.getClass();
      return super.retainAll(collection);
    } catch (UnsupportedOperationException ignored) {
      // The fallback gathers the keys of those given entries that are currently contained, then
      // retains only those keys on the key set. Every other key is dropped along with all of its
      // values.
      int size = collection.size();
      HashSet hashSet = new HashSet(ModifierLayoutHelper.capacity(size));
      for (Object obj : collection) {
        if (contains(obj) && (obj instanceof Map.Entry)) {
          hashSet.add(((Map.Entry) obj).getKey());
        }
      }
      return this.backingMap.keySet().retainAll(hashSet);
    }
  }

  @Override
  public final int size() {
    return this.backingMap.submap.size();
  }
}
