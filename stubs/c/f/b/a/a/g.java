// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.a;

import android.content.Context;
import android.view.View;

/** The banner view: a plain view of its ad size that keeps its unit id and request. */
public class g extends View {
    public e adSize;
    public String adUnitId;
    public d_2 request;

    public g(Context context) {
        super(context);
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the request; with no network here it is only kept. */
    public void a(d_2 request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.width < 0 ? View.MeasureSpec.getSize(widthMeasureSpec) : Math.round(adSize.width * density);
        setMeasuredDimension(width, Math.round(adSize.height * density));
    }
}
