// Stand-in for the User Messaging Platform consent SDK (not served here): no form is ever needed or
// shown; a consent update succeeds with consent and privacy options "not required".
package consent;

/** Hands out the one ConsentState of the application. */
public final class ConsentStateProvider {
    private final ConsentState state;

    ConsentStateProvider(ConsentState state) {
        this.state = state;
    }

    public ConsentState get() {
        return state;
    }
}
