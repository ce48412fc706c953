// Stand-in for ENDownloadView (moe.codeest:enviews, shipped inside GSYVideoPlayer), which no registry serves:
// the player layout's loading indicator, a plain View here.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
