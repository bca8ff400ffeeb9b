// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

/** A Firebase component provider: zza(). */
public interface S_2 {
    Object zza();
}
