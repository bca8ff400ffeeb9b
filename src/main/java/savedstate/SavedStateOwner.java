package savedstate;

/** androidx SavedStateRegistryOwner under the name the code calls. */
public interface SavedStateOwner extends androidx.savedstate.SavedStateRegistryOwner {
}
