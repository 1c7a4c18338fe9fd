// Stand-in for the ads SDK's listener: a() the ad was closed, d() the ad has loaded, onFailedToLoad() it has not.
package d.e.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void d() {
    }

    public void onFailedToLoad(int errorCode) {
    }
}
