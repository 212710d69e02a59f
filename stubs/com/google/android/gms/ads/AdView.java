// Stand-in for Google Mobile Ads' banner view: an empty view, as big as a standard 320x50 dp
// banner, that accepts requests.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(320 * density), widthMeasureSpec),
                resolveSize(Math.round(50 * density), heightMeasureSpec));
    }

    public void loadAd(AdRequest request) {
    }
}
