/*
 * Holds key identifiers as long constants, each computed once, in declaration order, during class
 * initialization by passing an integer code to KeyCodeMapper.keyOf; the class has no instance
 * members.
 */
package unnamed;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly and is used only
 * through its constants.
 */
public abstract class KeyCodes {

    /**
     * An exception thrown by keyOf here surfaces as ExceptionInInitializerError on first use of
     * KeyCodes, and later uses then fail with NoClassDefFoundError.
     */
    public static final long KEY_A = KeyCodeMapper.keyOf(29);

    public static final long KEY_C = KeyCodeMapper.keyOf(31);

    public static final long KEY_H = KeyCodeMapper.keyOf(36);

    public static final long KEY_ENTER = KeyCodeMapper.keyOf(66);

    public static final long KEY_DEL = KeyCodeMapper.keyOf(67);

    public static final long KEY_FORWARD_DEL = KeyCodeMapper.keyOf(112);

    public static final long KEY_PASTE = KeyCodeMapper.keyOf(279);

    public static final long KEY_CUT = KeyCodeMapper.keyOf(277);

    public static final long KEY_COPY = KeyCodeMapper.keyOf(278);

    public static final long KEY_TAB = KeyCodeMapper.keyOf(61);

    public static final long KEY_V = KeyCodeMapper.keyOf(50);

    public static final long KEY_Y = KeyCodeMapper.keyOf(53);

    public static final long KEY_X = KeyCodeMapper.keyOf(52);

    public static final long KEY_Z = KeyCodeMapper.keyOf(54);

    public static final long KEY_BACKSLASH = KeyCodeMapper.keyOf(73);

    public static final long KEY_DPAD_LEFT = KeyCodeMapper.keyOf(21);

    public static final long KEY_DPAD_RIGHT = KeyCodeMapper.keyOf(22);

    public static final long KEY_DPAD_UP = KeyCodeMapper.keyOf(19);

    public static final long KEY_DPAD_DOWN = KeyCodeMapper.keyOf(20);

    public static final long KEY_PAGE_UP = KeyCodeMapper.keyOf(92);

    public static final long KEY_PAGE_DOWN = KeyCodeMapper.keyOf(93);

    public static final long KEY_MOVE_HOME = KeyCodeMapper.keyOf(122);

    public static final long KEY_MOVE_END = KeyCodeMapper.keyOf(123);

    public static final long KEY_INSERT = KeyCodeMapper.keyOf(124);
}
