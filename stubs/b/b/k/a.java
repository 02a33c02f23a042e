// Stand-in for the support library's action bar (obfuscated as b.b.k.a): the members that the
// screens call, handed on to the framework's ActionBar.
package b.b.k;

import android.app.ActionBar;

public class a {

    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    // setDisplayHomeAsUpEnabled
    public void c(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    // hide
    public void e() {
        bar.hide();
    }

    // show
    public void i() {
        bar.show();
    }
}
