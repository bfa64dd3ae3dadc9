// Stand-in for the ad SDK internal b5.tq1 (no public name): holds, through f.c, the listener told of an oq1.
package b5;

public class tq1 {
    public Holder f;

    public static class Holder {
        public Listener c;
    }

    public interface Listener {
        void E0(oq1 obj);

        void x(oq1 obj, Throwable th);
    }
}
