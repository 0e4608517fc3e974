// Stand-in for AdMob's AdRequest under the decompiled name the app calls; a is its Builder.
package g.e.b.a.a;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {
    public f_2(a builder) {
    }

    public static class a {
    }
}
