/*
 * Returns an immutable empty map for any DataSource and never reads the argument.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceDefaults {
    public static Map emptyMetadata(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
