package unnamed;

public abstract class LazyHolder {
    /**
     * Created once, when the class is loaded; enabled starts true and any caller may change it.
     */
    public static final QB0 lazyInstance = bi.G(new DependencyFactory(2));
    public static boolean enabled = true;
}
