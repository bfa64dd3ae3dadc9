// Stand-in for the ad SDK internal b5.o7_2 (no public name): a payload a statement carries.
package b5;

public class o7_2 {
}
