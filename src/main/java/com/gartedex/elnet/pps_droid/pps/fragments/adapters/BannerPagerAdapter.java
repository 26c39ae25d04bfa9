/*
 * Shows a fixed carousel of three banner images in a ViewPager. instantiateItem inflates one slide
 * per position and picks its drawable, destroyItem removes that slide, and isViewFromObject
 * matches pages because the page key is the slide view itself.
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

public class BannerPagerAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;

    public BannerPagerAdapter(Context context) {
        this.context = context;
        AppPreferences sessionManager = new AppPreferences(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);

        final ImageView imageView = (ImageView) imageLayout.findViewById(R.id.img_banner);
        CountAnimationTextView tv_volume = imageLayout.findViewById(R.id.tv_volume);
        CountAnimationTextView tv_volume_decimal = imageLayout.findViewById(R.id.tv_volume_decimal);
        TextView tv_title = imageLayout.findViewById(R.id.tv_title);
        TextView tv_unit = imageLayout.findViewById(R.id.tv_unit);

        // Only positions 0 to 2 occur, because getCount returns 3, so each slide gets exactly one
        // of the three banners, in order.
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

        // The slide is inserted at child index 0, and the same view is returned as the key the
        // pager later passes to isViewFromObject and destroyItem.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        // A fixed page count, which must match the cases in the switch above.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view, so identity comparison is enough to
        // link a page to its view.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Nothing is saved, and restoreState ignores what it is given, so the pager rebuilds every
     * slide from its position.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
