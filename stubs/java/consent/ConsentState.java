// Stand-in for the User Messaging Platform consent SDK (not served here): no form is ever needed or
// shown; a consent update succeeds with consent and privacy options "not required".
package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/**
 * The consent information (the SDK's ConsentInformation under the code's name). Its status is kept
 * in {@link #storage}; an update stores consent and privacy options as not required.
 */
public final class ConsentState implements ConsentInformation {
    public final Object lock = new Object();
    public boolean infoUpdated;
    public final Storage storage;

    ConsentState(Context context) {
        this.storage = new Storage(context.getSharedPreferences("ump_consent_state", Context.MODE_PRIVATE));
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        storage.preferences.edit()
                .putInt("consent_status", ConsentStatus.NOT_REQUIRED)
                .putString("privacy_options_requirement_status", PrivacyOptionsRequirementStatus.NOT_REQUIRED.name())
                .apply();
        synchronized (lock) {
            infoUpdated = true;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public int getConsentStatus() {
        return storage.preferences.getInt("consent_status", ConsentStatus.UNKNOWN);
    }

    @Override
    public boolean isConsentFormAvailable() {
        return false;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        synchronized (lock) {
            if (!infoUpdated) {
                return PrivacyOptionsRequirementStatus.UNKNOWN;
            }
        }
        return PrivacyOptionsRequirementStatus.valueOf(
                storage.preferences.getString("privacy_options_requirement_status", PrivacyOptionsRequirementStatus.UNKNOWN.name()));
    }

    @Override
    public void reset() {
        storage.preferences.edit().clear().apply();
        synchronized (lock) {
            infoUpdated = false;
        }
    }

    /** Where the consent state is kept. */
    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
