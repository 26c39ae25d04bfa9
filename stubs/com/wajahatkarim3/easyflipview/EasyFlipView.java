package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the flip-card view (not served here): its first child is the front, its second the
 * back; a flip shows the other side and tells the listener.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private FlipState state = FlipState.FRONT_SIDE;
    private boolean flipOnTouch = true;
    private OnFlipAnimationListener listener;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (flipOnTouch)
                flipTheView();
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    /**
     * Switches at once and tells the listener right away; EasyFlipView animates and calls
     * onViewFlipCompleted when the animation ends.
     */
    public void flipTheView() {
        state = isBackSide() ? FlipState.FRONT_SIDE : FlipState.BACK_SIDE;
        showSide();
        if (listener != null)
            listener.onViewFlipCompleted(this, state);
    }

    public boolean isBackSide() {
        return state == FlipState.BACK_SIDE;
    }

    public void setFlipOnTouch(boolean flipOnTouch) {
        this.flipOnTouch = flipOnTouch;
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        this.listener = listener;
    }

    private void showSide() {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setVisibility((i == 1) == isBackSide() ? View.VISIBLE : View.GONE);
    }
}
