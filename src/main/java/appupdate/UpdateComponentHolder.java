/*
 * A static slot with no initializer; it is null until assigned.
 */
package appupdate;

/** The one in-app update component of the process (ConsentManager creates it under this class's lock). */
public final class UpdateComponentHolder {
    public static UpdateComponent instance;

    private UpdateComponentHolder() {
    }
}
