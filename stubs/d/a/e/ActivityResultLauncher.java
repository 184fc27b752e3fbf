// Stand-in for androidx's activity-result launcher; unregister() unregisters it. AndroidX's own
// ActivityResultLauncher also asks for launch and getContract, which d.a.e.ActivityResultRegistry
// doesn't have.
package d.a.e;

public abstract class ActivityResultLauncher<I> {
    public abstract void unregister();
}
