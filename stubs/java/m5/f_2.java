// Stand-in for the ad SDK internal m5.f_2 (no public name): a callback handed a result.
package m5;

public interface f_2<T> {
    void b(T result);
}
