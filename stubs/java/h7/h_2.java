// Stand-in for the ad SDK internal h7.h_2 (no public name): a listener handed one value.
package h7;

public interface h_2 {
    void a(Object value);
}
