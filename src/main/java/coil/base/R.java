package coil.base;

// Resource id references used by the library.
public final class R {
    private R() { }

    public static final class id {
        public static int coil_request_manager = 2131230780;

        private id() { }
    }

}
