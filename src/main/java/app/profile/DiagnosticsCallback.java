/*
 * Two hooks: one with no arguments, and one taking a result code with untyped data.
 */
package app.profile;

/** The profile installer's diagnostics: codes and their data. */
public interface DiagnosticsCallback {
    void logCompressedProfile();

    void reportResult(int resultCode, Object data);
}
