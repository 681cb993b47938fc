/*
 * Supplies the pages of a ViewPager, one per product image. instantiateItem inflates a page, loads
 * its image through Picasso and adds it to the container. It returns the page view itself as the
 * page's key, and isViewFromObject and destroyItem rely on that key being the view.
 */
package com.belnotro.easysell.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.belnotro.easysell.JSONResponse.ProductDetailsResponse;
import com.belnotro.easysell.R;

import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private Context context;
    private List<ProductDetailsResponse.Image_list> images;
    private LayoutInflater inflater;


    public ImageAdapter(Context context, List<ProductDetailsResponse.Image_list> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view returned by instantiateItem, so the cast and removal
        // undo that call.
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View imageLayout = inflater.inflate(R.layout.activity_image, container, false);

        final ImageView imageView = imageLayout.findViewById(R.id.image);

        Picasso.with(context).load("http://images.example/eazysell_app/uploads//" + images.get(position).getImage_name()).into(imageView);
        // The page was inflated with attachToRoot false above, so it is added here explicitly;
        // index 0 puts it first among the container's children.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
