package r3;

import android.view.View;

import com.jz.jxzxzk.widget.nav.NavView;

/**
 * NavView 的 tab 点击：把该 tab 的下标交给 callBack；选中状态由回调方处理。
 */
public class GotoMainClickListener implements View.OnClickListener {
    private final NavView navView;
    private final int index;

    public GotoMainClickListener(NavView navView, int index) {
        this.navView = navView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (navView.callBack != null) {
            navView.callBack.onSelected(index);
        }
    }
}
