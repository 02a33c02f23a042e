// Stand-in for the support library's activity base class (obfuscated as b.b.k.n), which this
// project does not hold. It hands on to the framework's Activity, ActionBar and FragmentManager.
package b.b.k;

import android.app.Activity;
import android.app.FragmentManager;

public class n extends Activity {

    // The action bar of this activity.
    public a m() {
        return new a(getActionBar());
    }

    public FragmentManager h() {
        return getFragmentManager();
    }
}
