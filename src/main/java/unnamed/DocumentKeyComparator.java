package unnamed;

import com.google.firebase.firestore.model.Document;

public abstract class DocumentKeyComparator {
  /**
   * Compares two documents by their keys.
   */
  public static int compareByKey(Document d1, Document d2) {
    // Throws if either document is null. The order is that of the key's compareTo.
    return d1.getKey().compareTo(d2.getKey());
  }
}
