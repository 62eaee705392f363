/*
 * Supplies the custom XML attributes profileSrc, employeeProfileSrc, SRcUrl, CoverSRcUrl and
 * SRcUri, which data binding routes to these static methods whenever a bound value changes. Each
 * method loads its URL or Uri into the ImageView with Glide, caching both the original and
 * transformed images on disk. The methods differ in what they show while loading, on error and
 * when the value is missing.
 */
package com.lorvera.lunapro.extra;

import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lorvera.lunapro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoadInView {
    @BindingAdapter("profileSrc")
    public static void setProfileSrcUrl(final ImageView imageView, String srcUrl) {
        // A null URL shows the default user image straight away without starting Glide; an empty
        // string still goes to Glide, which then falls back to the same image on error.
        if (srcUrl == null) {
            imageView.setImageResource(R.drawable.default_user_image);
        } else {
            Glide.with(imageView.getContext()).load(srcUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_user_image).error(R.drawable.default_user_image).into(imageView);
        }
    }

    @BindingAdapter("employeeProfileSrc")
    public static void setEmployeeProfileSrcUrl(final ImageView imageView, String srcUrl) {
        if (srcUrl == null) {
            imageView.setImageResource(R.drawable.usertype);
        } else {
            Glide.with(imageView.getContext()).load(srcUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.usertype).error(R.drawable.usertype).into(imageView);
        }
    }

    @BindingAdapter("SRcUrl")
    public static void setSrcUrl(final ImageView imageView, String srcUrl) {
        // With a null or empty URL nothing is changed, so the view keeps whatever image it had
        // before.
        if (srcUrl != null && !srcUrl.isEmpty()) {
            Glide.with(imageView.getContext()).load(srcUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
    @BindingAdapter("CoverSRcUrl")
    public static void setCoverSrcUrl(final ImageView imageView, String srcUrl) {
        if (srcUrl != null && !srcUrl.isEmpty()) {
            // While loading, the gradient background is shown; both a failed load and a missing
            // URL end on the bitmapbaikki drawable.
            Glide.with(imageView.getContext()).load(srcUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.guide_card_gradient_bg).error(R.drawable.bitmapbaikki).into(imageView);
        }else {
            imageView.setImageResource(R.drawable.bitmapbaikki);
        }
    }

    @BindingAdapter({"SRcUri"})
    public static void setImageURI(final ImageView imageView, Uri uri) {
        // A null Uri leaves the current image untouched; otherwise the default user image shows
        // until the load finishes.
        if (uri != null) {
            Glide.with(imageView.getContext()).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_user_image).into(imageView);
        }
    }
}
