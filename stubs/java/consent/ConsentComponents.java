// Stand-in for the User Messaging Platform consent SDK (not served here): no form is ever needed or
// shown; a consent update succeeds with consent and privacy options "not required".
package consent;

import android.content.Context;

/** The consent SDK's per-application components. */
public final class ConsentComponents {
    private static ConsentComponents instance;
    private static Context instanceContext;

    public final ConsentStateProvider consentProvider;

    private ConsentComponents(Context context) {
        this.consentProvider = new ConsentStateProvider(new ConsentState(context));
    }

    public static synchronized ConsentComponents of(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instanceContext != application) {
            instance = new ConsentComponents(application);
            instanceContext = application;
        }
        return instance;
    }
}
