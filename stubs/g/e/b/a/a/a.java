// Stand-in for AdMob's AdError under the decompiled name the app calls: b is the message.
package g.e.b.a.a;

public class a {
    public final String b;

    public a(String message) {
        b = message;
    }
}
