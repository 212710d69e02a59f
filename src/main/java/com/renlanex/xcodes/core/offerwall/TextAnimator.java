/*
 * Swaps a TextView's text with a two-stage slide: the old text slides out, the view is hidden,
 * then the new text is set as the slide-in starts. animateText chains these stages through
 * animation listeners built on the empty NoOpAnimationListener, and loadAnimation reads animation
 * resources with the context given at construction.
 */
package com.renlanex.xcodes.core.offerwall;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.renlanex.xcodes.R;

public class TextAnimator {
    public enum SlideDirection {TOP_TO_BOTTOM, BOTTOM_TO_TOP}

    private Context context;

    public TextAnimator(Context context){
        this.context=context;
    }

    public Animation loadAnimation(int animationId){
        return AnimationUtils.loadAnimation(context,animationId);
    }

    public void animateText(final TextView textView, final String text, SlideDirection direction){
        final Animation animIn, animOut;
        // TOP_TO_BOTTOM pairs slide_in_top with slide_out_bottom; BOTTOM_TO_TOP pairs
        // slide_in_bottom with slide_out_top.
        if (direction==SlideDirection.TOP_TO_BOTTOM){
            animIn=loadAnimation(R.anim.slide_in_top);
            animOut=loadAnimation(R.anim.slide_out_bottom);
        }
        else{
            animIn=loadAnimation(R.anim.slide_in_bottom);
            animOut=loadAnimation(R.anim.slide_out_top);
        }
        animOut.setAnimationListener(new NoOpAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                textView.setVisibility(View.INVISIBLE);
                // The in-listener is attached before animIn starts, so its onAnimationStart is in
                // place to set the text.
                animIn.setAnimationListener(new NoOpAnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The text changes only here, so the old text stays on screen for the
                        // whole slide-out.
                        textView.setText(text);
                        textView.setVisibility(View.VISIBLE);
                    }
                });
                textView.startAnimation(animIn);
            }
        });
        textView.startAnimation(animOut);
    }

    /**
     * Inner class with empty callbacks, so the anonymous listeners above override only the one
     * callback they need.
     */
    public class NoOpAnimationListener implements Animation.AnimationListener{
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
