// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** Consent types. */
public enum z0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
