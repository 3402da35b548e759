/*
 * Single-method listener that receives a ResultEvent.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultEvent event);
}
