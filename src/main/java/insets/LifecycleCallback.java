package insets;

/** A menu provider registered with a toolbar's menu host. */
public interface LifecycleCallback {
}
