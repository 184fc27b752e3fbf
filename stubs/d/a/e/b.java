// Stand-in for androidx's activity-result launcher under its shortened name; a() unregisters it.
package d.a.e;

public abstract class b<I> {
    public abstract void a();
}
