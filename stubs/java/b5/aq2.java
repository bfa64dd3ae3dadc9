// Stand-in for the ad SDK internal b5.aq2 (no public name): an interface the SDK's helpers implement.
package b5;

public interface aq2 {
}
