// Stand-in for the ad SDK internal h7.p0_2 (no public name): holds the listener type a_2.
package h7;

public class p0_2 {
    public interface a_2 {
    }
}
