/*
 * An immutable wrapper around one untyped launcher object, set once in the constructor.
 */
package launch;

/** Holds the work launcher a constraint controller stops work through. */
public final class LauncherHolder {
    public final Object launcher;

    public LauncherHolder(Object launcher) {
        this.launcher = launcher;
    }
}
