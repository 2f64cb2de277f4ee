/*
 * Wraps one android.media.MediaPlayer in a FrameLayout holding a render view, a centre gesture
 * box, a controller bar and an info table, all driven by the state kept in currentState. setData
 * stores a URL, and start from IDLE or ERROR calls openVideo, which prepares asynchronously.
 * onPrepared then applies the pending seek and the auto-play flag. pause, resume, togglePlay and
 * seekTo act only in states where the player allows them. setState starts and stops a 500 ms
 * progress ticker that feeds both progress bars and maxPlayedPosition, which limits seeking when
 * forward is off. Surface callbacks call attachSurface so the player always draws to the surface
 * that currently exists.
 */
package com.obvelio.xapp.base_ijk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obvelio.carmate.databinding.LayoutPlayerControllerBinding;
import com.obvelio.carmate.databinding.LayoutPlayerExtendCenterBoxBinding;
import com.obvelio.carmate.databinding.TableMediaInfoBinding;
import com.obvelio.carmate.databinding.TableMediaInfoRow1Binding;
import com.obvelio.xapp.base_ijk.config.DecodeMode;
import com.obvelio.xapp.base_ijk.config.HttpCacheSetting;
import com.obvelio.xapp.base_ijk.config.ViewType;
import com.obvelio.xapp.base_ijk.inter.OnErrorListener;
import com.obvelio.xapp.base_ijk.inter.OnPlayerEventListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 视频播放器控件：画面（SurfaceView或TextureView）+ 中间手势提示框 + 控制栏。
 * 内核是系统的android.media.MediaPlayer；DecodeMode只记录并显示在控制栏上。
 * 手势：单击显示/隐藏控制栏，双击暂停/播放（可关闭），横向滑动调进度，左半边竖滑调亮度，右半边竖滑调音量。
 * 时间单位都是毫秒。
 */
public class XPlayer extends FrameLayout {

    /**
     * These states follow MediaPlayer's own lifecycle, and the methods below choose which player
     * calls to make from them. For example, position and duration are not read while preparing.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    /**
     * The kind of drag in progress; the first scroll of a touch fixes it, and release or cancel
     * sets it back to NONE.
     */
    private static final int GESTURE_NONE = 0;
    private static final int GESTURE_SEEK = 1;
    private static final int GESTURE_VOLUME = 2;
    private static final int GESTURE_BRIGHTNESS = 3;

    private static final long HIDE_CONTROL_DELAY = 5000;//控制栏自动隐藏时间
    /**
     * Example: on a 1080 px wide view, a 270 px swipe to the right is 270 / 1080 × 120 s = 30 s
     * forward.
     */
    private static final int SEEK_GESTURE_FULL_WIDTH = 120 * 1000;//横向滑满整个宽度对应的进度

    /**
     * Runs the progress ticker and the auto-hide task on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout renderContainer;
    private final LayoutPlayerControllerBinding controller;
    private final LayoutPlayerExtendCenterBoxBinding centerBox;
    private final TableMediaInfoBinding mediaInfo;
    private final GestureDetector gestureDetector;
    private final AudioManager audioManager;

    private MediaPlayer mediaPlayer;
    private String dataSource;
    private int currentState = STATE_IDLE;
    private boolean playWhenPrepared;//准备好后是否自动播放
    private int seekWhenPrepared;//准备好后跳到的位置
    private boolean internalSeek;//内部跳转（续播）不发送拖动完成事件
    private int videoWidth, videoHeight;

    private DecodeMode decodeMode = DecodeMode.MEDIA_PLAYER;
    private ViewType viewType = ViewType.SURFACEVIEW;
    private View renderView;
    private SurfaceHolder surfaceHolder;//SURFACEVIEW时的画面
    private Surface surface;//TEXTUREVIEW时的画面

    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorListener onErrorListener;
    private OnFullScreenClickListener fullScreenClick;

    private boolean fullScreen;//是否全屏
    private boolean gestureDoubleTap = true;//双击暂停/播放
    private boolean topStatusBarState = true;//控制栏显示时是否显示顶部标题栏
    private boolean forward = true;//是否允许拖到没播放过的位置
    /**
     * It grows only while playing, in start(msec) and on completion, and setData resets it to 0.
     */
    private int maxPlayedPosition;//播放过的最远位置
    /**
     * While true, the ticker leaves the seek bar and the time text alone so the thumb does not
     * jump under the finger.
     */
    private boolean dragging;//正在拖动进度条

    private int gestureType = GESTURE_NONE;
    /**
     * Values captured at the first scroll of a touch; later scrolls compute from them using the
     * total distance since the touch began.
     */
    private int gestureStartPosition, gestureSeekTarget, gestureStartVolume;
    private float gestureStartBrightness;

    /**
     * Reschedules itself only while PLAYING. setState removes any queued copy before posting, so
     * at most one copy is ever pending.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (currentState == STATE_PLAYING) {
                handler.postDelayed(this, 500);
            }
        }
    };

    private final Runnable hideControlTask = () -> setPlayControlState(false);

    public XPlayer(Context context) {
        this(context, null);
    }

    public XPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The render container is added first so it sits at the back, with the centre box, controller
     * and info table inflated above it. HttpCacheSetting records the context here so the shared
     * cache proxy can be built later.
     */
    public XPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        HttpCacheSetting.init(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setBackgroundColor(Color.BLACK);

        renderContainer = new FrameLayout(context);
        addView(renderContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        centerBox = LayoutPlayerExtendCenterBoxBinding.inflate(inflater, this, true);
        controller = LayoutPlayerControllerBinding.inflate(inflater, this, true);
        mediaInfo = TableMediaInfoBinding.inflate(inflater, this, true);
        gestureDetector = new GestureDetector(context, new GestureListener());

        initViews();
        setRender();
    }

    private void initViews() {
        centerBox.appVideoLoading.setVisibility(GONE);
        hideGestureBoxes();
        controller.tvLiveMark.setVisibility(GONE);
        controller.tvVideoDecode.setText(decodeModeName());
        controller.tvSystemTime.setVisibility(GONE);
        controller.ivPlayState.setImageResource(android.R.drawable.ic_media_play);
        // The play button both toggles playback and restarts the auto-hide timer.
        controller.ivPlayState.setOnClickListener(v -> {
            togglePlay();
            delayHiddenPlayControl();
        });
        controller.imgPlayFullscreen.setOnClickListener(v -> {
            if (fullScreenClick != null) {
                fullScreenClick.onFullScreenClick();
            }
        });
        controller.tvBackReturn.setOnClickListener(v -> {
            // In full screen the back arrow only leaves full screen.
            if (fullScreen && fullScreenClick != null) {
                fullScreenClick.onFullScreenClick();
            } else if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        // The info button toggles the table; tapping the table itself closes it.
        controller.tvVideoInfos.setOnClickListener(v -> setTableLayoutState(mediaInfo.getRoot().getVisibility() != VISIBLE));
        // Black with 0xAA alpha, so the video stays partly visible behind the table.
        mediaInfo.getRoot().setBackgroundColor(0xAA000000);
        mediaInfo.getRoot().setVisibility(GONE);
        mediaInfo.getRoot().setOnClickListener(v -> setTableLayoutState(false));
        controller.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the text here, because updateProgress writes the text
                // itself when it sets the progress.
                if (fromUser) {
                    controller.tvPlayTime.setText(formatTime(progress) + "/" + formatTime(seekBar.getMax()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancelling the hide timer keeps the bar visible for the whole drag;
                // onStopTrackingTouch starts it again.
                dragging = true;
                handler.removeCallbacks(hideControlTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                // The seek happens only on release and goes through seekTo, so the forward limit
                // also applies to the seek bar.
                seekTo(seekBar.getProgress());
                delayHiddenPlayControl();
            }
        });
        //控制栏空白处的触摸交给手势处理
        controller.getRoot().setOnTouchListener((v, event) -> onGestureTouch(event));
        // The controller starts hidden, with the thin progress bar shown in its place.
        setPlayControlState(false);
    }

    // ---------------------------------------------------------------- 设置

    public void setDecodeMode(DecodeMode decodeMode) {
        this.decodeMode = decodeMode;
        controller.tvVideoDecode.setText(decodeModeName());
    }

    /**
     * 画面类型，在下一次setRender()时生效
     */
    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener onPlayerEventListener) {
        this.onPlayerEventListener = onPlayerEventListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    /**
     * 全屏按钮（以及全屏时的返回按钮）点击，由页面决定如何切换
     */
    public void setFullScreenClick(OnFullScreenClickListener fullScreenClick) {
        this.fullScreenClick = fullScreenClick;
    }

    /**
     * 显示/隐藏视频信息表（内核、分辨率、时长）
     */
    public void setTableLayoutState(boolean show) {
        // The rows are rebuilt on every show, so the table reflects the current size and duration.
        if (show) {
            fillMediaInfo();
        }
        mediaInfo.getRoot().setVisibility(show ? VISIBLE : GONE);
    }

    public void setGestureDoubleTap(boolean gestureDoubleTap) {
        this.gestureDoubleTap = gestureDoubleTap;
    }

    /**
     * 控制栏上"视频信息"按钮是否显示
     */
    public void setVideoInfosState(boolean show) {
        controller.tvVideoInfos.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 顶部标题栏里是否显示系统时间
     */
    public void setShowStatusBar(boolean show) {
        controller.tvSystemTime.setVisibility(show ? VISIBLE : GONE);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * 按setFullScreen设置的状态切换屏幕方向：全屏横屏，否则竖屏
     */
    public void toggleFullScreen() {
        // Set the flag with setFullScreen first, since only that flag is read here. The render
        // view is refit in a posted task because the container's new size is known only after the
        // rotation lays the view out again.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        post(this::fitRenderView);
    }

    public void setVideoTitle(String title) {
        controller.tvVideoTitle.setText(title);
    }

    /**
     * 按setViewType重新创建画面
     */
    public void setRender() {
        // The old view and its surfaces are dropped before the new view is built. The new view's
        // callbacks call attachSurface, so a playing video switches output once the new surface
        // exists.
        if (renderView != null) {
            renderContainer.removeView(renderView);
        }
        surfaceHolder = null;
        // A TextureView Surface is created by this class, so it is also released here; a
        // SurfaceView's holder belongs to the view.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (viewType == ViewType.TEXTUREVIEW) {
            TextureView textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                    surface = new Surface(texture);
                    attachSurface();
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                    // The dead surface is released and attachSurface passes null, so the player
                    // stops drawing to it. Returning true lets the TextureView release the
                    // SurfaceTexture.
                    if (surface != null) {
                        surface.release();
                        surface = null;
                    }
                    attachSurface();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
                }
            });
            renderView = textureView;
        } else {
            SurfaceView surfaceView = new SurfaceView(getContext());
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(@NonNull SurfaceHolder holder) {
                    surfaceHolder = holder;
                    attachSurface();
                }

                @Override
                public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    // Passing the now-null holder to setDisplay detaches the player before the
                    // surface goes away.
                    surfaceHolder = null;
                    attachSurface();
                }
            });
            renderView = surfaceView;
        }
        // Index 0 keeps the render view beneath anything else added to the container.
        renderContainer.addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        fitRenderView();
    }

    /**
     * 设置播放地址，之前的视频被释放；调用start()开始播放
     */
    public void setData(String url) {
        // Resets everything tied to the previous video: the player is released, and the played
        // limit, pending seek, video size and progress display are cleared. Until a new size
        // arrives, fitRenderView makes the view fill its container.
        releasePlayer();
        dataSource = url;
        maxPlayedPosition = 0;
        seekWhenPrepared = 0;
        videoWidth = 0;
        videoHeight = 0;
        controller.seekBar.setProgress(0);
        controller.progressBar.setProgress(0);
        controller.tvPlayTime.setText(formatTime(0) + "/" + formatTime(0));
        fitRenderView();
    }

    /**
     * 控制栏出现时是否同时显示顶部标题栏
     */
    public void setTopStatusBarState(boolean show) {
        topStatusBarState = show;
        // The top bar appears at once only if the controller is visible now; otherwise the next
        // setPlayControlState(true) shows it.
        controller.llTopStatus.setVisibility(show && controller.llPlayControl.getVisibility() == VISIBLE ? VISIBLE : GONE);
    }

    /**
     * 立即显示/隐藏控制栏；隐藏时底部显示细进度条
     */
    public void setPlayControlState(boolean show) {
        // Cancelling any pending auto-hide means an explicit show stays up until
        // delayHiddenPlayControl is called again.
        handler.removeCallbacks(hideControlTask);
        controller.llPlayControl.setVisibility(show ? VISIBLE : GONE);
        controller.llTopStatus.setVisibility(show && topStatusBarState ? VISIBLE : GONE);
        // The controller and the thin progress bar are always shown opposite each other.
        controller.progressBar.setVisibility(show ? GONE : VISIBLE);
        if (show) {
            updateProgress();
        }
    }

    /**
     * 几秒后自动隐藏控制栏
     */
    public void delayHiddenPlayControl() {
        handler.removeCallbacks(hideControlTask);
        handler.postDelayed(hideControlTask, HIDE_CONTROL_DELAY);
    }

    /**
     * 是否允许拖到还没播放过的位置（快进）
     */
    public void setForward(boolean forward) {
        this.forward = forward;
    }

    // ---------------------------------------------------------------- 播放控制

    /**
     * 从头（或暂停处）播放
     */
    public void start() {
        // In PREPARING only the flag is set and onPrepared starts the player. IDLE and ERROR open
        // the source again from scratch.
        switch (currentState) {
            case STATE_PREPARED:
            case STATE_PAUSED:
            case STATE_COMPLETED:
                mediaPlayer.start();
                setState(STATE_PLAYING);
                break;
            case STATE_PREPARING:
                playWhenPrepared = true;
                break;
            case STATE_PLAYING:
                break;
            default:
                openVideo();
                break;
        }
    }

    /**
     * 从指定位置播放（续播），这段已播放过，允许在其内拖动
     */
    public void start(int msec) {
        // Example: resuming at 90000 ms marks the first 90 s as played, so with forward off the
        // user may still seek anywhere up to 90 s. Before preparation the position is kept for
        // onPrepared; otherwise the seek is issued now and marked internal, so no seek-complete
        // event is sent.
        maxPlayedPosition = Math.max(maxPlayedPosition, msec);
        if (currentState == STATE_IDLE || currentState == STATE_ERROR || currentState == STATE_PREPARING) {
            seekWhenPrepared = msec;
        } else {
            internalSeek = true;
            mediaPlayer.seekTo(msec);
        }
        start();
    }

    public void pause() {
        // During preparation this only clears playWhenPrepared, so onPrepared ends in PAUSED
        // instead of PLAYING.
        if (currentState == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
            sendEvent(OnPlayerEventListener.EVENT_CODE_PLAY_PAUSE);
        } else if (currentState == STATE_PREPARING) {
            playWhenPrepared = false;
        }
    }

    /**
     * 暂停后继续播放，其他状态不做处理
     */
    public void resume() {
        if (currentState == STATE_PAUSED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
            sendEvent(OnPlayerEventListener.EVENT_CODE_PLAY_RESUME);
        } else if (currentState == STATE_PREPARING) {
            playWhenPrepared = true;
        }
    }

    /**
     * 正在播放（准备中且准备好后会播放也算）
     */
    public boolean isPlaying() {
        return currentState == STATE_PLAYING || (currentState == STATE_PREPARING && playWhenPrepared);
    }

    /**
     * 已暂停（准备中被暂停也算）
     */
    public boolean isPause() {
        return currentState == STATE_PAUSED || (currentState == STATE_PREPARING && !playWhenPrepared);
    }

    /**
     * 停止并释放当前视频，播放地址保留，再次start()会重新打开
     */
    public void stop() {
        releasePlayer();
    }

    /**
     * 页面销毁时调用
     */
    public void destroy() {
        // Besides releasing the player, it removes every queued ticker and hide task and frees the
        // TextureView surface.
        releasePlayer();
        handler.removeCallbacksAndMessages(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /**
     * 当前播放位置，毫秒
     */
    public int getCurrentPosition() {
        // Position and duration have no meaning before preparation, so those states read as 0;
        // seekTo and the swipe gesture take a duration of 0 to mean seeking is not possible.
        if (mediaPlayer == null || currentState == STATE_IDLE || currentState == STATE_ERROR
                || currentState == STATE_PREPARING) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    private int getDuration() {
        if (mediaPlayer == null || currentState == STATE_IDLE || currentState == STATE_ERROR
                || currentState == STATE_PREPARING) {
            return 0;
        }
        return mediaPlayer.getDuration();
    }

    /**
     * The order of checks matters. PREPARING counts as playing or paused depending on the flag.
     * COMPLETED replays from 0 with an internal seek and sends a resume event. PREPARED, IDLE and
     * ERROR fall through to start().
     */
    private void togglePlay() {
        if (isPlaying()) {
            pause();
        } else if (isPause()) {
            resume();
        } else if (currentState == STATE_COMPLETED) {
            //播放完后重播
            internalSeek = true;
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            setState(STATE_PLAYING);
            sendEvent(OnPlayerEventListener.EVENT_CODE_PLAY_RESUME);
        } else {
            start();
        }
    }

    /**
     * 用户拖动进度：不允许快进时只能拖到播放过的位置以内
     */
    private void seekTo(int msec) {
        // Example with forward off: 90 s played and the current position at 60 s give a limit of
        // 90 s. A target of 100 s shows the toast and updateProgress snaps the bar back, while a
        // target of 80 s seeks.
        if (mediaPlayer == null || getDuration() <= 0) {
            return;
        }
        int played = Math.max(maxPlayedPosition, getCurrentPosition());
        if (!forward && msec > played) {
            Toast.makeText(getContext(), "当前课件不允许快进", Toast.LENGTH_SHORT).show();
            updateProgress();
            return;
        }
        mediaPlayer.seekTo(msec);
        if (currentState == STATE_COMPLETED) {
            // After a seek a completed player continues from there on resume().
            setState(STATE_PAUSED);
        }
        // The bar and the time text move to the target at once, without waiting for the
        // seek-complete callback.
        updateProgress(msec);
    }

    private void openVideo() {
        // Each open uses a fresh MediaPlayer. An empty URL is reported as an I/O error without
        // creating a player.
        releasePlayer();
        if (dataSource == null || dataSource.isEmpty()) {
            onPlayError(MediaPlayer.MEDIA_ERROR_IO);
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> onPrepared());
        mediaPlayer.setOnCompletionListener(mp -> onCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            onPlayError(what);
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                centerBox.appVideoLoading.setVisibility(VISIBLE);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                centerBox.appVideoLoading.setVisibility(GONE);
            }
            return false;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            updateProgress();
            // A seek issued by this class clears the flag and sends no event; only seeks the user
            // started report EVENT_CODE_SEEK_COMPLETE.
            if (internalSeek) {
                internalSeek = false;
            } else {
                sendEvent(OnPlayerEventListener.EVENT_CODE_SEEK_COMPLETE);
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            fitRenderView();
        });
        // A fresh open plays automatically by default; pause() during preparation clears the flag.
        playWhenPrepared = true;
        try {
            mediaPlayer.setDataSource(dataSource);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // The surface may not exist yet; the surface callbacks call attachSurface again once
            // it does.
            attachSurface();
            mediaPlayer.prepareAsync();
            // The state becomes PREPARING only after prepareAsync returns; anything thrown before
            // that goes to onPlayError, which releases the player.
            setState(STATE_PREPARING);
            centerBox.appVideoLoading.setVisibility(VISIBLE);
        } catch (Exception e) {
            // Unreadable or unknown sources end up here (IOException, IllegalArgumentException...).
            onPlayError(MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    private void onPrepared() {
        setState(STATE_PREPARED);
        centerBox.appVideoLoading.setVisibility(GONE);
        // The duration becomes the max of both bars. The pending seek is used only when it lies
        // strictly inside the video, e.g. 90000 in a 60000 ms clip is dropped and playback starts
        // at 0.
        int duration = mediaPlayer.getDuration();
        controller.seekBar.setMax(duration);
        controller.progressBar.setMax(duration);
        if (seekWhenPrepared > 0 && seekWhenPrepared < duration) {
            internalSeek = true;
            mediaPlayer.seekTo(seekWhenPrepared);
        }
        seekWhenPrepared = 0;
        if (playWhenPrepared) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        } else {
            setState(STATE_PAUSED);
        }
    }

    private void onCompletion() {
        // The whole video is marked as played, so after a replay any position can be sought. The
        // controller is shown with no auto-hide timer.
        setState(STATE_COMPLETED);
        maxPlayedPosition = getDuration();
        updateProgress();
        setPlayControlState(true);
        sendEvent(OnPlayerEventListener.EVENT_CODE_PLAY_COMPLETE);
    }

    private void onPlayError(int what) {
        // releasePlayer sets IDLE first, and the state then becomes ERROR, so a later start or
        // togglePlay reopens the source.
        releasePlayer();
        setState(STATE_ERROR);
        Toast.makeText(getContext(), "视频播放出错，请稍后重试", Toast.LENGTH_SHORT).show();
        if (onErrorListener != null) {
            onErrorListener.onError(what);
        }
    }

    private void releasePlayer() {
        // stop is tried before release, and both flags are cleared, so nothing left over from the
        // old video affects the next open; the state ends in IDLE and dataSource is kept.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // stop() is not allowed in IDLE/ERROR states; release() below still is.
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playWhenPrepared = false;
        internalSeek = false;
        centerBox.appVideoLoading.setVisibility(GONE);
        setState(STATE_IDLE);
    }

    private void attachSurface() {
        // Uses the surface that matches viewType. A null surface or holder detaches the output,
        // and without a player there is nothing to attach.
        if (mediaPlayer == null) {
            return;
        }
        if (viewType == ViewType.TEXTUREVIEW) {
            mediaPlayer.setSurface(surface);
        } else {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    private void setState(int state) {
        // currentState is only ever changed here. Each change updates the play icon and restarts
        // the ticker only for PLAYING, so paused or finished videos stop polling.
        currentState = state;
        controller.ivPlayState.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        handler.removeCallbacks(progressTask);
        if (state == STATE_PLAYING) {
            handler.post(progressTask);
        }
    }

    private void sendEvent(int event) {
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(event);
        }
    }

    // ---------------------------------------------------------------- 界面

    private void updateProgress() {
        updateProgress(getCurrentPosition());
    }

    private void updateProgress(int position) {
        // The position is used as given, so seekTo can show its target before the player reports
        // it. maxPlayedPosition only grows while playing, and the clock text refreshes on each
        // call, about every 500 ms during play.
        int duration = getDuration();
        if (currentState == STATE_PLAYING) {
            maxPlayedPosition = Math.max(maxPlayedPosition, position);
        }
        if (!dragging) {
            controller.seekBar.setProgress(position);
            controller.tvPlayTime.setText(formatTime(position) + "/" + formatTime(duration));
        }
        controller.progressBar.setProgress(position);
        controller.tvSystemTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
    }

    /**
     * 画面按视频比例居中显示
     */
    private void fitRenderView() {
        // Example: a 1920x1080 video in a 1080x1920 container gives scale min(0.5625, 1.778) =
        // 0.5625 and a 1080x608 view, centred by the CENTER gravity. An unknown video size or a
        // container not yet laid out makes the view fill the container.
        if (renderView == null) {
            return;
        }
        int width = renderContainer.getWidth();
        int height = renderContainer.getHeight();
        LayoutParams lp = (LayoutParams) renderView.getLayoutParams();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
        } else {
            float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
            lp.width = Math.round(videoWidth * scale);
            lp.height = Math.round(videoHeight * scale);
        }
        renderView.setLayoutParams(lp);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The refit is posted so it runs after the new layout, when the container reports its new
        // size.
        post(this::fitRenderView);
    }

    private void fillMediaInfo() {
        mediaInfo.table.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The size reads 0 x 0 until the player reports it, and the duration reads 00:00 before
        // preparation.
        String[][] rows = {
                {"播放器内核", decodeModeName()},
                {"分辨率", videoWidth + " x " + videoHeight},
                {"时长", formatTime(getDuration())},
                {"播放地址", dataSource == null ? "" : dataSource}
        };
        for (String[] row : rows) {
            TableMediaInfoRow1Binding rowBinding = TableMediaInfoRow1Binding.inflate(inflater, mediaInfo.table, true);
            rowBinding.name.setText(row[0]);
            rowBinding.value.setText(row[1]);
        }
    }

    private String decodeModeName() {
        switch (decodeMode) {
            case SOFT:
                return "软解";
            case HARD:
                return "硬解";
            case EXO_PLAYER:
                return "ExoPlayer";
            default:
                return "系统播放器";
        }
    }

    private static String formatTime(int msec) {
        // Example: 3725000 ms is 3725 s, shown as 1:02:05; 65000 ms is shown as 01:05. Negative
        // input counts as 0.
        int totalSeconds = Math.max(msec, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    private Activity getActivity() {
        // Unwraps ContextWrapper layers such as a theme wrapper until it finds an Activity, and
        // returns null when the view sits in a context without one.
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---------------------------------------------------------------- 手势

    private boolean onGestureTouch(MotionEvent event) {
        // Every event goes to the detector first. On release, a seek gesture commits its target
        // once, so the swipe itself only previews. Returning true keeps the rest of the touch
        // coming to this listener.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (gestureType == GESTURE_SEEK) {
                seekTo(gestureSeekTarget);
            }
            gestureType = GESTURE_NONE;
            hideGestureBoxes();
        }
        return true;
    }

    private void hideGestureBoxes() {
        centerBox.appVideoFastForwardBox.setVisibility(GONE);
        centerBox.appVideoVolumeBox.setVisibility(GONE);
        centerBox.appVideoBrightnessBox.setVisibility(GONE);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            // Returning true from onDown is required for the detector to report the scrolls and
            // taps that follow.
            gestureType = GESTURE_NONE;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            // This fires only after the double-tap window has passed, so a double tap does not
            // also toggle the controller.
            if (controller.llPlayControl.getVisibility() == VISIBLE) {
                setPlayControlState(false);
            } else {
                setPlayControlState(true);
                delayHiddenPlayControl();
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent e) {
            if (gestureDoubleTap) {
                togglePlay();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            // e1 can be null when the detector never saw the down event for this scroll.
            if (e1 == null || getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            float deltaX = e2.getX() - e1.getX();
            float deltaY = e1.getY() - e2.getY();//向上为正
            if (gestureType == GESTURE_NONE) {
                // The first move decides the gesture for the whole touch.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // Without a known duration the swipe is ignored and the type stays NONE, so a
                    // later move in the same touch may still pick brightness or volume.
                    if (getDuration() <= 0) {
                        return false;
                    }
                    gestureType = GESTURE_SEEK;
                    gestureStartPosition = getCurrentPosition();
                } else if (e1.getX() < getWidth() / 2f) {
                    gestureType = GESTURE_BRIGHTNESS;
                    Activity activity = getActivity();
                    // A negative screenBrightness means the window follows the system setting, and
                    // 0.5 is used as the starting value in that case.
                    float brightness = activity == null ? -1 : activity.getWindow().getAttributes().screenBrightness;
                    gestureStartBrightness = brightness < 0 ? 0.5f : brightness;
                } else {
                    gestureType = GESTURE_VOLUME;
                    gestureStartVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
            }
            if (gestureType == GESTURE_SEEK) {
                int duration = getDuration();
                // deltaX is measured from the touch start, so the target is absolute. Example:
                // starting at 40 s, a 540 px swipe on a 1080 px view adds 60 s for a target of 100
                // s, clamped to the duration, and the box shows "+60秒".
                int delta = Math.round(deltaX / getWidth() * SEEK_GESTURE_FULL_WIDTH);
                gestureSeekTarget = Math.max(0, Math.min(duration, gestureStartPosition + delta));
                int shown = (gestureSeekTarget - gestureStartPosition) / 1000;
                centerBox.appVideoFastForward.setText((shown >= 0 ? "+" : "") + shown + "秒");
                centerBox.appVideoFastForwardTarget.setText(formatTime(gestureSeekTarget));
                centerBox.appVideoFastForwardAll.setText("/" + formatTime(duration));
                centerBox.appVideoFastForwardBox.setVisibility(VISIBLE);
            } else if (gestureType == GESTURE_VOLUME) {
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Example: with max 15 and a start of 5, a swipe up by half the height adds
                // round(7.5) = 8, giving 13, shown as 86%. Flag 0 asks for no system volume UI.
                int volume = Math.max(0, Math.min(max, gestureStartVolume + Math.round(deltaY / getHeight() * max)));
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                centerBox.appVideoVolume.setText((max == 0 ? 0 : volume * 100 / max) + "%");
                centerBox.appVideoVolumeBox.setVisibility(VISIBLE);
            } else {
                Activity activity = getActivity();
                if (activity == null) {
                    return false;
                }
                // The lower bound of 0.01 keeps the screen from going fully dark, and the value
                // sets this window's brightness only.
                float brightness = Math.max(0.01f, Math.min(1f, gestureStartBrightness + deltaY / getHeight()));
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.screenBrightness = brightness;
                activity.getWindow().setAttributes(attributes);
                centerBox.appVideoBrightness.setText(Math.round(brightness * 100) + "%");
                centerBox.appVideoBrightnessBox.setVisibility(VISIBLE);
            }
            return true;
        }
    }

    /**
     * 全屏按钮点击回调
     */
    public interface OnFullScreenClickListener {
        void onFullScreenClick();
    }
}
