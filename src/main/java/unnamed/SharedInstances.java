/*
 * Static shared instances created when the class loads: a ba0 built with 13 and a v8 built with 4.
 */
package unnamed;

public abstract class SharedInstances {
    public static final ba0 defaultFormatter = new ba0(13);
    public static final v8 defaultCache = new v8(4);
}
