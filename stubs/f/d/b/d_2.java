// Stand-in for androidx.browser's CustomTabsIntent under the decompiled name the app calls
// (the real constructor is not public): hands the tab's intent on to ContextCompat.
package f.d.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class d_2 {
    public final Intent a_4;
    public final Bundle b;

    public d_2(Intent intent, Bundle startAnimationBundle) {
        a_4 = intent;
        b = startAnimationBundle;
    }

    public void a(Context context, Uri url) {
        a_4.setData(url);
        ContextCompat.startActivity(context, a_4, b);
    }
}
