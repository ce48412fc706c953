/*
 * Shows one tab from the viewgroup_tab layout: an icon inside a NavLayout, a label, a bottom dot,
 * a red point and a number badge. setNavData binds a NavBean and must come first. Every other
 * method except setNumPoint reads or writes navData. setSelected swaps icon and text colour
 * between the bean's selected and default values and tells the NavLayout to lift or retract. The
 * dot, icon and red-point methods also write their new values back into the bean.
 */
package com.jz.jxzxzk.widget.nav;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bumptech.glide.Glide;
import com.hjq.shape.view.ShapeTextView;
import com.jz.core.extension.ExtendCtxFunsKt;
import com.jz.jxzxzk.R;

public class NavViewItem extends FrameLayout {
    public final NavLayout navLayout;
    public final LottieAnimationView lottieImageView;
    public final TextView textView;
    public final View botView;
    public final View redPointView;
    public final ShapeTextView numTextView;
    public boolean selected = false;
    public NavView.NavBean navData;

    public NavViewItem(@NonNull Context context) {
        this(context, null);
    }

    public NavViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this item as root attaches the layout's views directly to it, so the
        // lookups below can find them.
        inflate(context, R.layout.viewgroup_tab, this);
        navLayout = findViewById(R.id.item_meituannav_mnl);
        lottieImageView = findViewById(R.id.item_meituannav_img);
        textView = findViewById(R.id.item_meituannav_tv);
        botView = findViewById(R.id.item_meituannav_bot);
        redPointView = findViewById(R.id.red_point_item_meituannav);
        numTextView = findViewById(R.id.item_meituannav_num);
    }

    public void isShowBot(boolean isShow) {
        navData.setShowDot(isShow);
        if (isShow) {
            botView.setVisibility(VISIBLE);
        } else {
            botView.setVisibility(GONE);
        }
    }


    /**
     * Stores the resource as the selected image before showing it, so a later setSelected(true)
     * keeps this icon.
     */
    public void setIcon(int resId) {
        navData.setSelectedImageRes(resId);
        int res = navData.getSelectedImageRes();
        lottieImageView.setImageResource(res);
    }

    public void setIcon(Bitmap bitmap) {
        navData.setSelectedImageBitmap(bitmap);
        lottieImageView.setImageBitmap(bitmap);
    }

    /**
     * Shows the default icon from the first source present: resource, then a URL loaded by Glide,
     * then a bitmap. With none, the previous icon stays. An empty name leaves the label text
     * unchanged.
     */
    public void setNavData(NavView.NavBean navData) {
        this.navData = navData;
        if (navData.getDefaultImageRes() != null) {
            lottieImageView.setImageResource(navData.getDefaultImageRes());
        } else if (!TextUtils.isEmpty(navData.getDefaultImageUrl())) {
            Log.e("tab", "setNavData: "+navData.getDefaultImageUrl());
            Glide.with(getContext()).load(navData.getDefaultImageUrl()).into(lottieImageView);
        } else if (navData.getDefaultImageBitmap() != null) {
            lottieImageView.setImageBitmap(navData.getDefaultImageBitmap());
        }
        if (!TextUtils.isEmpty(navData.getName())) {
            textView.setText(navData.getName());
        }
        textView.setTextColor(navData.getDefaultTxtColor());
        if (navData.getShowDot()) {
            botView.setVisibility(VISIBLE);
        } else {
            botView.setVisibility(GONE);
        }
        navLayout.setBackgroundColor(navData.getBg());
    }

    /**
     * For example, 5 shows "5", 150 shows "99+", and 0 or a negative count hides the badge.
     */
    public void setNumPoint(int num) {
        ShapeTextView view = numTextView;
        if (num > 0) {
            view.setVisibility(VISIBLE);
            if (num > 99) {
                view.setText("99+");
            } else {
                view.setText(num + "");
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first selected source found is used, so a bean with both a resource and a Lottie
     * JSON never loads the animation. Deselecting falls back to the default sources in the same
     * order as setNavData.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (selected) {
            if (navData.getSelectedImageRes() != null) {
                lottieImageView.setImageResource(navData.getSelectedImageRes());
            } else if (!TextUtils.isEmpty(navData.getSelectedImageUrl()) && getContext() != null) {
                // The URL load is skipped when the context has no activity or it is destroyed,
                // since Glide.with rejects a destroyed activity.
                Activity activity = ExtendCtxFunsKt.getActivity(getContext());
                if (activity != null && !activity.isDestroyed()) {
                    Glide.with(getContext()).load(navData.getSelectedImageUrl()).into(lottieImageView);
                }
            } else if (navData.getSelectedImageBitmap() != null) {
                lottieImageView.setImageBitmap(navData.getSelectedImageBitmap());
            } else if (!TextUtils.isEmpty(navData.getSelectedLottieJson())) {
                String json = navData.getSelectedLottieJson();
                if (json != null) {
                    // Parses the JSON asynchronously, using the tab name as the cache key.
                    // LottieLoadedListener receives the result.
                    LottieCompositionFactory.fromJsonString(json, navData.getName()).addListener(new LottieLoadedListener(this));
                }
            }
            textView.setTextColor(navData.getSelectedTxtColor());
            // Does nothing until the NavLayout has found its ImageView in onMeasure.
            navLayout.animFloat();
        } else {
            if (navData.getDefaultImageRes() != null) {
                lottieImageView.setImageResource(navData.getDefaultImageRes());
            } else if (!TextUtils.isEmpty(navData.getDefaultImageUrl())) {
                Glide.with(getContext()).load(navData.getDefaultImageUrl()).into(lottieImageView);
            } else if (navData.getDefaultImageBitmap() != null) {
                lottieImageView.setImageBitmap(navData.getDefaultImageBitmap());
            }
            textView.setTextColor(navData.getDefaultTxtColor());
            // Animates only if this layout was floated before.
            navLayout.animRetract();
        }
    }

    public void showRedPoint(boolean showRedPoint) {
        navData.setShowRedPoint(showRedPoint);
        if (showRedPoint) {
            redPointView.setVisibility(VISIBLE);
        } else {
            redPointView.setVisibility(GONE);
        }

    }
}
