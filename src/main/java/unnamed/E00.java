/*
 * Declares b, which maps an Object to a String, and p, which maps a String to an Object.
 */
package unnamed;

public interface E00 {
    String b(Object value);

    Object p(String raw);
}
