// Stand-in (Play services app set ID is not served): called members only.
package app.ui2;

/** The app set ID client: service is the fallback client (E2.f_2) asked when Play services fail. */
public final class AppSetIdState {
    public final Object service;

    public AppSetIdState(Object service) {
        this.service = service;
    }
}
