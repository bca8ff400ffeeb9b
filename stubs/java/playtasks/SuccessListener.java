// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package playtasks;

/** OnSuccessListener: onSuccess(result). */
public interface SuccessListener {
    void onSuccess(Object result);
}
