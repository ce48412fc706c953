// Stand-in for ShapeView's ShapeView (com.github.getActivity:ShapeView), which no registry serves: a View; the app's layouts give it no shape attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
