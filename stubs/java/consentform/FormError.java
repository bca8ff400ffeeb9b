// Stand-in for the User Messaging Platform consent SDK (not served here): no form is ever needed or
// shown; a consent update succeeds with consent and privacy options "not required".
package consentform;

/** The consent SDK's error as the code reads it: its code and message as fields. */
public final class FormError extends com.google.android.ump.FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        super(code, message);
        this.code = code;
        this.message = message;
    }
}
