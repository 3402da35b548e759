/*
 * Runtime-readable marker carrying an HTTP method, an optional path that defaults to empty, and a
 * body flag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpRoute {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
