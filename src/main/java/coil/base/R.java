package coil.base;

public final class R {
    private R() {}

    public static final class Id {
        public static int coil_request_manager = 2131230844;

        private Id() {}
    }
}
