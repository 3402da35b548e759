/*
 * Defines four static StyleVariant constants, each built with the value 1 and passed to the nA0
 * superclass. They are four distinct instances that share that value.
 */
package unnamed;

public final class StyleVariant extends nA0 {
    public static final StyleVariant FIRST;
    public static final StyleVariant FOURTH;
    public static final StyleVariant SECOND;
    public static final StyleVariant THIRD;

    static {
        StyleVariant styleVariant = new StyleVariant(1);
        FIRST = styleVariant;
        StyleVariant styleVariant2 = new StyleVariant(1);
        SECOND = styleVariant2;
        StyleVariant styleVariant3 = new StyleVariant(1);
        THIRD = styleVariant3;
        StyleVariant styleVariant4 = new StyleVariant(1);
        FOURTH = styleVariant4;
    }

    public StyleVariant(int value) {
        super(value);
    }
}
