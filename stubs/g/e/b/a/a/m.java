// Stand-in for AdMob's LoadAdError under the decompiled name the app calls.
package g.e.b.a.a;

public class m extends a {
    public m(String message) {
        super(message);
    }
}
