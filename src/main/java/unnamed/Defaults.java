/*
 * Creates one shared RY at class load, passing TO0.STRING as both type arguments.
 */
package unnamed;

public abstract class Defaults {
    public static final RY defaultInstance;

    static {
        LO0 type = TO0.STRING;
        defaultInstance = new RY(type, type, "");
    }
}
