/*
 * Builds a title bar by inflating the viewgroup_navbar binding into this FrameLayout, then lets
 * callers restyle it and change its right-hand content. The two-argument constructor applies the
 * optional navbarBg and navbarTitle attributes and gives each tappable view its own click object,
 * each constructed with this bar. The listener fields are public and are assigned through the
 * setters. The right icon and right text become visible through the setRightBtn methods, and
 * hideRight removes all three right-hand views from the layout.
 */
package com.jz.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.jz.imageloader.utils.DensityUtil;
import com.jz.jxzxzk.R;
import com.jz.jxzxzk.databinding.ViewgroupNavbarBinding;

/**
 * 标题栏：返回按钮、标题、右侧图标或文字按钮，布局为 viewgroup_navbar
 */
public class NavigationBar extends FrameLayout {
    private final ViewgroupNavbarBinding binding;
    /**
     * Public views taken from the binding, so callers can reach the right text and icon without
     * the private binding.
     */
    public final TextView tvNavbarRight;
    public final ImageView btnNavbarRight;
    public NavBarBackListener navBarBackListener;
    public NavBarRightBtnListener navBarRightBtnListener;
    public NavBarRightBtnLongClickListener navBarRightBtnLongClickListener;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true makes this FrameLayout the parent of the inflated layout; this must
        // run before the fields below read views from the binding.
        binding = ViewgroupNavbarBinding.inflate(LayoutInflater.from(context), this, true);
        tvNavbarRight = binding.tvNavbarRight;
        btnNavbarRight = binding.btnNavbarRight;
        // The TypedArray is recycled once both values have been read, and must not be used after
        // that.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        // The background is replaced only when navbarBg is given, so a background set through the
        // standard View attributes is otherwise kept.
        if (a.hasValue(R.styleable.NavigationBar_navbarBg)) {
            setBackground(a.getDrawable(R.styleable.NavigationBar_navbarBg));
        }
        // A missing navbarTitle yields null, which setText shows as empty text.
        setTitile(a.getString(R.styleable.NavigationBar_navbarTitle));
        a.recycle();
        // Five click objects are wired: back, right icon click, right icon long click, right text
        // and the styled right text.
        binding.ibtnNavbarBack.setOnClickListener(new NavBarBackClickListener(this));
        btnNavbarRight.setOnClickListener(new NavBarRightClickListener(this));
        btnNavbarRight.setOnLongClickListener(new NavBarRightLongClickListener(this));
        tvNavbarRight.setOnClickListener(new NavBarRightTextClickListener(this));
        binding.tvNavbarStyleRight.setOnClickListener(new NavBarStyleRightClickListener(this));
    }

    public void setTitile(String title) {
        binding.tvNavbarTitle.setText(title);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat against
     * this view's context.
     */
    public void setTitileColor(@ColorRes int color) {
        binding.tvNavbarTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setBackIcon(@DrawableRes int icon) {
        // Puts the icon on the start side of the back text view and clears the other three
        // compound drawables; 0 means no drawable.
        binding.ibtnNavbarBack.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /**
     * @param padding 图标与文字的间距，单位 dp
     */
    public void setBackIconPadding(float padding) {
        // Converts dp to pixels with DensityUtil first, because setCompoundDrawablePadding takes
        // pixels.
        binding.ibtnNavbarBack.setCompoundDrawablePadding(DensityUtil.INSTANCE.dp2px(padding));
    }

    public void setBackColor(@ColorRes int color) {
        binding.ibtnNavbarBack.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setNavBarBg(@ColorRes int color) {
        // Replaces any drawable set through navbarBg with a plain color.
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void setNavBarBackListener(NavBarBackListener listener) {
        navBarBackListener = listener;
    }

    public void setNavBarRightBtnListener(NavBarRightBtnListener listener) {
        navBarRightBtnListener = listener;
    }

    public void setRightBtnIcon(@DrawableRes int icon) {
        // Showing the icon leaves the right text's visibility alone, so both can be visible at
        // once.
        btnNavbarRight.setImageResource(icon);
        btnNavbarRight.setVisibility(View.VISIBLE);
    }

    public void setRightBtnIcon(Bitmap icon) {
        btnNavbarRight.setImageBitmap(icon);
        btnNavbarRight.setVisibility(View.VISIBLE);
    }

    public void setRightBtnText(String text) {
        // Makes the text visible but leaves the right icon's visibility as it is.
        tvNavbarRight.setText(text);
        tvNavbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the views from layout; setRightBtnIcon and setRightBtnText make the icon and
     * text visible again, but no method here shows tvNavbarStyleRight again.
     */
    public void hideRight() {
        btnNavbarRight.setVisibility(View.GONE);
        tvNavbarRight.setVisibility(View.GONE);
        binding.tvNavbarStyleRight.setVisibility(View.GONE);
    }

    public interface NavBarBackListener {
        void onClickBack();
    }

    public interface NavBarRightBtnListener {
        void onClick();
    }

    public interface NavBarRightBtnLongClickListener {
        void onLongClick();
    }
}
