// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package P2;

/** OnSuccessListener: onSuccess(result). */
public interface e_2 {
    void onSuccess(Object result);
}
