// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

/** A lazily built component provider: zza(). */
public interface Q_2 {
    Object zza();
}
