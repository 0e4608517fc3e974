// Stand-in for AdMob's FullScreenContentCallback under the decompiled name the app calls.
package g.e.b.a.a;

public abstract class l {
    // the ad was dismissed
    public abstract void a();

    // the ad failed to show
    public abstract void b(a adError);

    // the ad was shown
    public abstract void c();
}
