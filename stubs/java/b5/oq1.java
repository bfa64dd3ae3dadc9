// Stand-in for the ad SDK internal b5.oq1 (no public name): a value handed to tq1's listener.
package b5;

public class oq1 {
}
