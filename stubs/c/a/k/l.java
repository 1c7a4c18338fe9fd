// Stand-in for the compat library's activity base, which no registry serves as a jar.
package c.a.k;

import android.app.Activity;

public class l extends Activity {

    public k j() {
        return new k();
    }

    /** The action bar holder. */
    public class k {
        public void d() {
            getActionBar().hide();
        }
    }
}
