// Stand-in for the ads SDK's banner: once loaded, a solid bar with the word "Ad", of its size's height.
package d.e.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class f extends TextView {
    private e size = e.j;
    private b_2 listener = new b_2() {};

    public f(Context context) {
        super(context);
        setVisibility(GONE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(e size) {
        this.size = size;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads later on the main looper, never inside the call. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("Ad");
            setHeight((int) (size.a * getResources().getDisplayMetrics().density));
            setVisibility(VISIBLE);
            listener.d();
        });
    }
}
