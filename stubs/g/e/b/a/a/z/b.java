// Stand-in for AdMob's interstitial load callback under the decompiled name the app calls.
package g.e.b.a.a.z;

public abstract class b {
    // the load failed
    public abstract void a(g.e.b.a.a.m error);

    // the ad loaded
    public abstract void b(Object ad);
}
