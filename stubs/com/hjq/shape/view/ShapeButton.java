// Stand-in for ShapeView's ShapeButton (com.github.getActivity:ShapeView), which no registry serves: a Button; the app's layouts give it no shape attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ShapeButton extends Button {
    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
