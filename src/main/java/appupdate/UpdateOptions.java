/*
 * Wraps the library's options; the builder takes no settings and always yields immediate-type
 * options.
 */
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/** The library's AppUpdateOptions for an immediate update (availability 3 resumes one). */
public final class UpdateOptions {
    public final AppUpdateOptions options;

    /**
     * Package-private, so code outside the package gets instances only through the builder.
     */
    UpdateOptions(AppUpdateOptions options) {
        this.options = options;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public UpdateOptions build() {
            return new UpdateOptions(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
        }
    }
}
