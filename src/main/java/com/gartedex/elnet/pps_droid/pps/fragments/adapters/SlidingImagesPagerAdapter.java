/*
 * Shows three fixed banner slides in a ViewPager. Each slide is inflated on demand and its image
 * picked by position, then added to the pager's container. The slide view is the page key, so it
 * is removed again in destroyItem and matched by identity in isViewFromObject.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;

public class SlidingImagesPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;

    public SlidingImagesPagerAdapter(Context context) {
        this.context = context;
        AppPreferences sessionManager = new AppPreferences(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching because the view is added to the container explicitly below,
        // and adding it a second time would fail.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);

        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.img_banner);
        CountAnimationTextView tv_volume = imageLayout.findViewById(R.id.tv_volume);
        CountAnimationTextView tv_volume_decimal = imageLayout.findViewById(R.id.tv_volume_decimal);
        TextView tv_title = imageLayout.findViewById(R.id.tv_title);
        TextView tv_unit = imageLayout.findViewById(R.id.tv_unit);

        // Position 0 shows banner01, 1 shows banner02 and 2 shows banner03. No other position
        // reaches here while getCount stays at 3.
        switch (position) {
            case 0:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.banner01));
                break;
            case 1:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.banner02));
                break;
            case 2:
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.banner03));
                break;
        }

        // Adding at index 0 puts the new slide first among the container's children. The returned
        // view is what the pager hands back to destroyItem and isViewFromObject.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        // Must stay in step with the number of cases handled in instantiateItem.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the slide view itself as the page key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returns no saved state, and restoreState discards input, so slides are always recreated from
     * position alone.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
