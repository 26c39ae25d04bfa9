package app.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base page transformer to manage common transformat logic
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    /**
     * Check whether the view should transform fade.
     * 支持 alpha 变换动画
     *
     * @return true can fade, default is true
     */
    protected boolean isFadeEnabled() {
        return true;
    }

    /**
     * Check whether the view should transform translation.
     * if true, a normal ViewPager just like ViewPager
     * else moving views will show a stack effect
     *
     * @return true to leave the horizontal position to the pager, false to offset it by -width * position
     */
    protected abstract boolean isTranslationDisabled();

    /**
     * Runs for every page on each scroll frame; reset comes first so values from an earlier frame
     * never carry into the scale and extra steps.
     */
    @Override
    public void transformPage(View view, float position) {
        resetPage(view, position);
        applyScaleTransform(view, position);
        applyExtraTransform(view, position);
    }

    /**
     * Apply transform when calling {@link #transformPage(View, float)}.
     * more transformation can be applied here except translation, alpha and
     * scale, which please do override {@link #isFadeEnabled} and
     * {@link #isTranslationDisabled()} to disable.
     */
    protected void applyExtraTransform(View view, float position) {
        // nothing by default
    }

    /**
     * Reset the view prepare for doing transformation.
     */
    protected void resetPage(View view, float position) {
        // Position is the page's offset in page widths: 0 is centred, -1 and 1 are fully off to
        // either side.
        final float width = view.getWidth();

        view.setRotationX(0);
        view.setRotationY(0);
        view.setRotation(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationY(0);
        // Cancels the pager's own scroll so pages stack; e.g. width 1080 at position 0.5 gives
        // -540.
        view.setTranslationX(isTranslationDisabled() ? 0f : -width * position);
        if (isFadeEnabled()) {
            // Pages a full width or more away are hidden.
            view.setAlpha(position <= -1f || position >= 1f ?

                          0f : 1);
        } else {
            view.setAlpha(1f);
        }
    }

    /**
     * Apply page scale when calling {@link #transformPage(View, float)}.
     */
    protected abstract void applyScaleTransform(View view, float position);

}
