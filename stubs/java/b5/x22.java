// Stand-in for the ad SDK internal b5.x22 (no public name): a callback told of a result or a failure.
package b5;

public interface x22 {
    void a(Object obj);

    void x(Throwable th);
}
