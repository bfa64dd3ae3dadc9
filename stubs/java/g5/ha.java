// Stand-in for the ad SDK internal g5.ha (no public name): the supplier of the SDK's flag values.
// The stand-in carries no flags, so each value reads as unset (null).
package g5;

public class ha {
    public static final ha t = new ha();

    public ha zza_2() {
        return this;
    }

    public Object i() {
        return null;
    }

    public Object j() {
        return null;
    }
}
