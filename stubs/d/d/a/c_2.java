// Stand-in for the image loader: c_2.c(context).a(activity).a(drawableId).a(imageView).
package d.d.a;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

public class c_2 {
    private Integer drawableId;

    public static c_2 c(Context context) {
        return new c_2();
    }

    public c_2 a(Activity activity) {
        return this;
    }

    public c_2 a(Integer drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public void a(ImageView imageView) {
        imageView.setImageResource(drawableId);
    }
}
