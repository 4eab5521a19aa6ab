/*
 * An AppCompatImageView subclass that adds no behaviour of its own. Its three constructors pass
 * context, attributes and default style straight to the parent, so it can be built in code or
 * inflated from an XML layout.
 */
package com.jalvivan.libbasecoreui.mvvm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewReinforce extends AppCompatImageView {
    public ImageViewReinforce(Context context) {
        super(context);
    }

    public ImageViewReinforce(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewReinforce(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
