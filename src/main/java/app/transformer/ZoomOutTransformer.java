package app.transformer;

import android.view.View;

/**
 * Keeps the current page in place while the next page fades in and grows
 * from three quarters to full size.
 */
public class ZoomOutTransformer extends BasePageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    protected boolean isTranslationDisabled() {
        return true;
    }

    @Override
    protected void applyScaleTransform(View view, float position) {
        if (position <= 0f){
            view.setTranslationX(0);
            view.setScaleX(1f);
            view.setScaleY(1f);

        } else if (position <= 1f){
            // At position 0.5 this gives 0.75 + 0.25 * 0.5 = 0.875, with alpha 0.5.
            float scaleFactor = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(position));
            view.setAlpha(1f - position);
            view.setPivotY(view.getHeight() * 0.5f);
            // Translation is disabled in the base, so this alone holds the incoming page in place
            // while it grows.
            view.setTranslationX(view.getWidth() * -position);
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        }
    }

}
