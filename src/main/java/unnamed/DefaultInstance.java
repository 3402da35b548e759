/*
 * A stateless class exposing one shared instance that is created when the class loads.
 */
package unnamed;

public final class DefaultInstance
{
    public static final DefaultInstance INSTANCE;
    
    static {
        INSTANCE = new DefaultInstance();
    }
}
