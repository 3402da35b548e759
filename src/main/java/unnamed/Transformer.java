/*
 * Single-method contract that maps a DataSource2 to a result of any type.
 */
package unnamed;

public interface Transformer {
    Object transform(DataSource2 dataSource);
}
