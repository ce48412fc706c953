/*
 * Builds a horizontal tab bar from a list of NavBean descriptions, one NavViewItem per entry, each
 * given equal width by a shared weight-1 layout params object. setNavDatas must run before any of
 * the position-based update methods, because they cast the child at that position to NavViewItem
 * and call into it. Selection is pushed down to each item's setSelected, which swaps icon and text
 * colour and lifts or retracts its NavLayout. NavBean carries every image source, colour and flag
 * an item reads. CallBack is held in a public field for a selection listener.
 */
package com.jz.jxzxzk.widget.nav;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jz.jxzxzk.R;

import java.util.List;

import app.listeners.LongClickListener;

public class NavView extends LinearLayout {
    public interface CallBack {
        void onSelected(int index);
    }

    /**
     * One tab's label, type, link, colours, flags and alternative image sources for each state.
     * NavViewItem uses the first source that is set, in the order resource, URL, bitmap. For the
     * selected state it tries a Lottie JSON last.
     */
    public static class NavBean {
        public String name;
        public Bitmap defaultImageBitmap;
        public Bitmap selectedImageBitmap;
        /**
         * Boxed so that null means no resource. NavViewItem checks for null before falling back to
         * the URL or the bitmap.
         */
        public Integer defaultImageRes;
        public Integer selectedImageRes;
        public String defaultImageUrl;
        public String selectedImageUrl;
        public String selectedLottieJson;
        public int type;

        public String h5Link;
        /**
         * 字体颜色
         */
        public int defaultTxtColor = Color.parseColor("#000000");
        /**
         * 选中时字体颜色
         */
        public int selectedTxtColor = Color.parseColor("#000000");
        /**
         * 字体展示背景
         */
        public int defaultTxtBgRes = R.drawable.shape_bg_home_tab_normal;
        public int selectedTxtBgRes = R.drawable.shape_bg_home_tab_press;
        /**
         * 显示小点
         */
        public Boolean showDot = false;
        /**
         * 底部布局背景色
         */
        public int bg = Color.WHITE;
        /**
         * 显示红点
         */
        public Boolean showRedPoint = false;

        public NavBean() {

        }

        public NavBean(Integer defaultImageRes, Integer selectedImageRes, String name) {
            this.defaultImageRes = defaultImageRes;
            this.selectedImageRes = selectedImageRes;
            this.name = name;
        }

        public int getBg() {
            return bg;
        }

        public Bitmap getDefaultImageBitmap() {
            return defaultImageBitmap;
        }

        public Integer getDefaultImageRes() {
            return defaultImageRes;
        }

        public String getDefaultImageUrl() {
            return defaultImageUrl;
        }

        public int getDefaultTxtBgRes() {
            return defaultTxtBgRes;
        }

        public int getDefaultTxtColor() {
            return defaultTxtColor;
        }

        public String getH5_link() {
            return h5Link;
        }

        public String getName() {
            return name;
        }


        public Bitmap getSelectedImageBitmap() {
            return selectedImageBitmap;
        }

        public Integer getSelectedImageRes() {
            return selectedImageRes;
        }

        public String getSelectedImageUrl() {
            return selectedImageUrl;
        }

        public String getSelectedLottieJson() {
            return selectedLottieJson;
        }

        public int getSelectedTxtBgRes() {
            return selectedTxtBgRes;
        }

        public int getSelectedTxtColor() {
            return selectedTxtColor;
        }

        public Boolean getShowDot() {
            return showDot;
        }

        public Boolean getShowRedPoint() {
            return showRedPoint;
        }

        public int getType() {
            return type;
        }

        public void setBg(int bg) {
            this.bg = bg;
        }


        public void setDefaultImageBitmap(Bitmap bitmap) {
            this.defaultImageBitmap = bitmap;
        }

        /**
         * The int is boxed into the Integer field. Once set, this setter cannot put the field back
         * to null.
         */
        public void setDefaultImageRes(int imageRes) {
            this.defaultImageRes = imageRes;
        }

        public void setDefaultImageUrl(String defaultImageUrl) {
            this.defaultImageUrl = defaultImageUrl;
        }

        public void setDefaultTxtBgRes(int defaultTxtBgRes) {
            this.defaultTxtBgRes = defaultTxtBgRes;
        }

        public void setDefaultTxtColor(int defaultTxtColor) {
            this.defaultTxtColor = defaultTxtColor;
        }

        public void setH5_link(String h5Link) {
            this.h5Link = h5Link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelectedImageBitmap(Bitmap bitmap) {
            this.selectedImageBitmap = bitmap;
        }

        public void setSelectedImageRes(int selectedImageRes) {
            this.selectedImageRes = selectedImageRes;
        }

        public void setSelectedImageUrl(String selectedImageUrl) {
            this.selectedImageUrl = selectedImageUrl;
        }

        public void setSelectedLottieJson(String selectedLottieJson) {
            this.selectedLottieJson = selectedLottieJson;
        }

        public void setSelectedTxtBgRes(int selectedTxtBgRes) {
            this.selectedTxtBgRes = selectedTxtBgRes;
        }

        public void setSelectedTxtColor(int selectedTxtColor) {
            this.selectedTxtColor = selectedTxtColor;
        }

        public void setShowDot(Boolean showDot) {
            this.showDot = showDot;
        }

        public void setShowRedPoint(Boolean showRedPoint) {
            this.showRedPoint = showRedPoint;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Takes the selected bitmap first and the default second, the reverse of the resource
         * constructor's order.
         */
        public NavBean(Bitmap selectedImageBitmap, Bitmap defaultImageBitmap, String name) {
            this.selectedImageBitmap = selectedImageBitmap;
            this.defaultImageBitmap = defaultImageBitmap;
            this.name = name;
        }

    }

    public static final int DEFAULT_VALUE = 0;

    public NavView(Context context) {
        this(context, null);
    }

    public NavView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Width 0 with weight 1 splits the bar's width evenly among items. This one params object
        // is shared by every item.
        itemLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.weight = 1;
    }

    public CallBack callBack;
    public final LayoutParams itemLayoutParams;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Selects the child at index and deselects every other NavViewItem, so an out-of-range index
     * deselects all of them. Each call swaps that item's images and lifts or retracts its
     * NavLayout.
     */
    public void setCurTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof NavViewItem) {
                ((NavViewItem) view).setSelected(i == index);
            }
        }
    }

    /**
     * Rebuilds the bar from scratch, so earlier items, their badges and their selection state are
     * discarded. An empty list leaves the bar empty.
     */
    public void setNavDatas(@NonNull List<NavBean> navDatas, int curIndex) {
        removeAllViews();
        for (int i = 0; i < navDatas.size(); i++) {
            NavBean bean = navDatas.get(i);
            NavViewItem item = new NavViewItem(getContext());

            item.setNavData(bean);
            item.setOnLongClickListener(new LongClickListener(this, 1));
            // Each click listener captures the index of its own item.
            item.setOnClickListener(new TabClickListener(this, i));
            item.setLayoutParams(itemLayoutParams);
            if (curIndex == i) {
                // Posted, so the selection is queued until the item is attached. Items that are
                // not selected keep the default icon and colour from setNavData.
                item.post(() -> item.setSelected(true));
            }
            addView(item);
        }
    }

    /**
     * 设置Icon NavBean
     */
    public void updateIcon(int position, NavBean navBean) {
        // Prefers the resource over the bitmap. If the bean has neither, the icon is left
        // unchanged. The item stores the new image as its selected image, so a later selection
        // shows it too. The child at position must be a NavViewItem, or the cast throws.
        NavViewItem view = (NavViewItem) getChildAt(position);
        if (navBean.getSelectedImageRes() != null) {
            view.setIcon(navBean.getSelectedImageRes());
        } else if (navBean.getSelectedImageBitmap() != null) {
            view.setIcon(navBean.getSelectedImageBitmap());
        }
    }

    /**
     * 设置Icon resId
     */
    public void updateIcon(int position, int resId) {
        NavViewItem view = (NavViewItem) getChildAt(position);
        view.setIcon(resId);
    }

    /**
     * Counts above 99 show as 99+, and zero or less hides the badge.
     */
    public void setNumPoint(int num, int position) {
        NavViewItem view = (NavViewItem) getChildAt(position);
        view.setNumPoint(num);
    }

    /**
     * Also clears showDot in the item's bean, so the dot stays hidden if the item is bound again
     * from that bean.
     */
    public void hideBot(int position) {
        NavViewItem view = (NavViewItem) getChildAt(position);
        view.isShowBot(false);
    }

    public void showBot(int position) {
        NavViewItem view = (NavViewItem) getChildAt(position);
        view.isShowBot(true);
    }

    /**
     * Writes the flag into the item's bean as well as showing or hiding the view.
     */
    public void showRedPoint(boolean isShow, int position) {
        NavViewItem view = (NavViewItem) getChildAt(position);
        view.showRedPoint(isShow);
    }
}
