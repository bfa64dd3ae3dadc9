// Stand-in for the ad SDK internal z6.a_2 (no public name): a result type.
package z6;

public class a_2 {
}
