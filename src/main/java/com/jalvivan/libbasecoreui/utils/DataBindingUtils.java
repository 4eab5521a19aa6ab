/*
 * Both methods load a URL into an ImageView with Glide, tied to the view's context. One crops the
 * image to a circle. The other center-crops it and can be used from layouts through the imageUrl
 * binding attribute.
 */
package com.jalvivan.libbasecoreui.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/** Image loading used by screens and by the binding classes. */
public class DataBindingUtils {

    public static void setRoundV2Image(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).centerCrop().into(view);
    }
}
