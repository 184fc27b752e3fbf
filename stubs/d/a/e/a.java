// Stand-in for androidx's activity-result callback under its shortened name.
package d.a.e;

public interface a<O> {
    void a(O result);
}
