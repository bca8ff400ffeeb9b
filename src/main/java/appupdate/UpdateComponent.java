/*
 * Ties a context module to a provider that builds one UpdateManager lazily and returns that same
 * manager on every later call.
 */
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import inject.ContextModule;
import inject.ValueProvider;

/** Builds the update manager once, from the Play in-app update library's factory. */
public final class UpdateComponent {
    public final ContextModule module;
    public final ValueProvider managerProvider;
    /** Built on the first get(). */
    public UpdateManager manager;

    public UpdateComponent(ContextModule contextModule) {
        this.module = contextModule;
        this.managerProvider = () -> {
            // Locks on the component itself, so simultaneous first calls still build only one
            // manager; the module's context is read only then.
            synchronized (this) {
                if (this.manager == null) {
                    this.manager = new UpdateManager(AppUpdateManagerFactory.create(this.module.context));
                }
                return this.manager;
            }
        };
    }
}
