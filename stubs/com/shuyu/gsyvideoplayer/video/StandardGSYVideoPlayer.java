// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which no registry serves and whose decoder is
// Android native code: a view that shows getLayoutId() and keeps the URL, the title and the play state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mNeedOrientationUtils = true;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected View mStartButton;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout shown, with views of ids title, back and start; 0 for none. */
    public int getLayoutId() {
        // Returning 0 means no layout is inflated, so the title, back and start views stay null,
        // unlike GSYVideoPlayer, which returns its standard player layout.
        return 0;
    }

    private void init(Context context) {
        if (getLayoutId() == 0) return;
        inflate(context, getLayoutId(), this);
        mTitleTextView = findViewById(id("title"));
        mBackButton = findViewById(id("back"));
        mStartButton = findViewById(id("start"));
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        if (mTitleTextView != null) mTitleTextView.setText(title);
    }

    /**
     * Only marks this player as current and playing, so nothing is loaded or shown, unlike
     * GSYVideoPlayer, which opens the URL and starts playback.
     */
    public void startPlayLogic() {
        GSYVideoManager.instance().currentPlayer = this;
        setState(CURRENT_STATE_PLAYING);
    }

    /** Playing: pause; paused: resume; otherwise start. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else startPlayLogic();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    private void setState(int state) {
        mCurrentState = state;
        Log.d("GSYVideoPlayer", "state " + state + " " + mUrl);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }
}
