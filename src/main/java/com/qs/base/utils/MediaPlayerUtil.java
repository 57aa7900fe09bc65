/*
 * Plays audio through one shared static MediaPlayer: a single URL, a list of URLs one after
 * another, or a bundled asset clip. Each play call either resets the existing player or creates
 * one, prepares it asynchronously and starts it from the prepared callback. A list is sequenced by
 * a completion listener and the static counter mPlayCount. The completion and destroy listeners
 * are static, so each registration replaces the previous one, and destoryMediaPlayer releases the
 * player so the next call builds a fresh one.
 */
package com.qs.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 类描述 音频播放
 */
public class MediaPlayerUtil {
    /**
     * Number of list items finished in the current sequence; reset to 0 whenever a list starts and
     * compared with list indexes and size in the completion listener.
     */
    private static int mPlayCount;
    /**
     * Single player shared by every play method; null before first use and again after
     * destoryMediaPlayer.
     */
    public static MediaPlayer mMediaPlayer;
    public static String mTestUrl="http://sc1.111ttt.cn/2015/1/10/07/103071647057.mp3";

    /**
     * 播放结束监听
     */
    public interface OnPlayCompletionListener {
        /**
         * 播放结束监听
         */
        public void onPlayCompletion();
    }
    /**
     * 播放结束监听
     */
    private static OnPlayCompletionListener onPlayCompletionListener;


    /**
     * Prepare异步播放音频
     * @param url
     */
    public static void playPrepareAsync(final String url) {
        playPrepareAsync(url, 1.0f);
    }

    /**
     * Prepare异步播放音频
     * @param url
     */
    public static void playPrepareAsync(final String url, final float speed) {
        try {
            // A null or empty URL returns before the player is touched, so whatever is already
            // playing keeps playing.
            if (StringUtils.isEmpty(url)) {
                return;
            }
            // An existing player is stopped where its state allows, then reset to return to the
            // idle state before it can take a new data source.
            if (mMediaPlayer != null) {
                try {
                    mMediaPlayer.stop();
                } catch (IllegalStateException ignored) {
                    // Not stoppable in its current state; reset still returns it to idle.
                }
                mMediaPlayer.reset();
            } else {
                // Reached on the first call, or the first call after destoryMediaPlayer.
                mMediaPlayer = new MediaPlayer();
            }
            // AudioManager.STREAM_MUSIC 表示音量由媒体音量控制
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
             mMediaPlayer.setDataSource(url);
            //异步准备等待准备好了.onPrepared调用在线程中
            mMediaPlayer.prepareAsync();
            // Start waits for this callback because a player may only be started once prepared;
            // the field is checked again since destoryMediaPlayer can null it while preparation is
            // still pending.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    KLog.e(mp.isPlaying()+"---"+mp.isLooping());
                    if(mMediaPlayer != null)
                    mMediaPlayer.start();
                }
            });
            // PlaybackParams exists only from API 23; on older devices the speed argument has no
            // effect and audio plays at normal speed.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            }

        } catch (IllegalArgumentException e) {
            // Every failure path notifies the destroy listener, the same callback
            // destoryMediaPlayer fires, so the caller learns that this play will not happen.
            e.printStackTrace();
            KLog.e("IllegalArgumentException无法播放"+url);
            if(onDestoryListener!=null){
                onDestoryListener.onDestory();
            }
        } catch (IOException e) {
            KLog.e("IOException无法播放"+url);
            e.printStackTrace();
            if(onDestoryListener!=null){
                onDestoryListener.onDestory();
            }
        } catch (Exception e) {
            KLog.e("Exception无法播放"+url);
            if(onDestoryListener!=null){
                onDestoryListener.onDestory();
            }
        }
    }

    /**
     * Prepare自动播放多个音频
     * @param urls
     */
    public static void playPrepareAsyncMulti(final List<String> urls) {
        playPrepareAsyncMulti(urls, 1.0f);
    }

    /**
     * Prepare自动播放多个音频
     * @param urls
     */
    public static void playPrepareAsyncMulti(final List<String> urls, final float speed) {
        // A null or empty list does nothing and leaves mPlayCount and the current player
        // unchanged.
        if(urls==null||urls.size()==0){
            return;
        }
        // The counter restarts here so a new list is not offset by an earlier one.
        mPlayCount =0;
        playPrepareAsync(urls.get(0), speed);
        // playPrepareAsync returns early on an empty first URL, so when no player existed yet
        // there is nothing to attach the listener to.
        if (mMediaPlayer == null) {
            return;
        }
        // playPrepareAsync never sets a completion listener, so this one is what advances the
        // sequence.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Example with three URLs: after the first ends the count is 1 and urls.get(1)
                // starts; after the second it is 2 and urls.get(2) starts; after the third it is
                // 3, equal to size, so the completion listener fires.
                mPlayCount++;
                KLog.e(mPlayCount+"--"+urls.size()+"--onPlayCompletion  "+(onPlayCompletionListener!=null&&mPlayCount==urls.size()));
                if(onPlayCompletionListener!=null&&mPlayCount==urls.size()){
                    onPlayCompletionListener.onPlayCompletion();
                }
                // Only index mPlayCount can match; once the count reaches the list size no index
                // matches and nothing more is played.
                for (int i=0;i<urls.size();i++) {
                    if (mPlayCount==i&&mMediaPlayer!=null) {
                        MediaPlayerUtil.playPrepareAsync(urls.get(i), speed);
                        KLog.e(urls.get(i)+"---播放完毕");
                        return;
                    }
                }
            }
        });
    }

    /**
     *
     * @param urls
     * @param onPlayCompletionListener 播放完成
     * @param speed
     */
    public static void playPrepareAsyncMulti(final List<String> urls, OnPlayCompletionListener onPlayCompletionListener, final float speed) {
        // Stored statically, so it also applies to later calls of the two-argument overload until
        // replaced.
        MediaPlayerUtil.onPlayCompletionListener=onPlayCompletionListener;
        playPrepareAsyncMulti(urls,speed);
    }

    public interface OnDestoryListener {
        /**
         * 销毁监听
         */
        public void onDestory();
    }

    /**
     * 销毁监听
     */
    private static OnDestoryListener onDestoryListener;
    /**
     * Also stores the destroy listener, which every failed play call and destoryMediaPlayer
     * notify.
     */
    public static void playPrepareAsyncMulti(final List<String> urls, OnPlayCompletionListener onPlayCompletionListener, OnDestoryListener onDestoryListener, final float speed) {
        MediaPlayerUtil.onPlayCompletionListener=onPlayCompletionListener;
        MediaPlayerUtil.onDestoryListener=onDestoryListener;
        playPrepareAsyncMulti(urls,speed);
    }
    /**
     * Notifies the destroy listener first, even when no player exists; listeners are detached
     * before reset and release, so a list sequence stops advancing.
     */
    public static void destoryMediaPlayer(){
        try {
            if(onDestoryListener!=null){
                onDestoryListener.onDestory();
            }
            if(mMediaPlayer!=null) {
                try {
                    mMediaPlayer.stop();
                } catch (IllegalStateException ignored) {
                    // Not stoppable in its current state; reset and release still follow.
                }
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer.setOnPreparedListener(null);
                mMediaPlayer.reset();
                mMediaPlayer.release();
                // With the field null, the next play call creates a new player and a pending
                // prepared callback skips start.
                mMediaPlayer=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步播放音频
     * @param context
     */
    public static void playHongBaoAudio(Context context) {
        // Plays the bundled asset hongbao_hint.mp3 with the same reuse, prepare and start steps as
        // playPrepareAsync, at normal speed and without touching mPlayCount.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.reset();
            } else {
                mMediaPlayer = new MediaPlayer();
            }
            // AudioManager.STREAM_MUSIC 表示音量由媒体音量控制
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
             // An asset opened this way is addressed by offset and length inside the package file,
             // so all three are passed, not just the descriptor.
             AssetFileDescriptor afd = context.getAssets().openFd("hongbao_hint.mp3");
             mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
             // The player takes what it needs during setDataSource, so the descriptor can be
             // closed right after that call.
             afd.close();
            //异步准备等待准备好了.onPrepared调用在线程中
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    KLog.e(mp.isPlaying()+"---"+mp.isLooping());
                    if(mMediaPlayer != null)
                        mMediaPlayer.start();
                }
            });

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            KLog.e("IllegalArgumentException无法播放");
            if(onDestoryListener!=null){
                onDestoryListener.onDestory();
            }
        } catch (IOException e) {
            KLog.e("IOException无法播放");
            e.printStackTrace();
            if(onDestoryListener!=null){
                onDestoryListener.onDestory();
            }
        } catch (Exception e) {
            KLog.e("Exception无法播放");
            if(onDestoryListener!=null){
                onDestoryListener.onDestory();
            }
        }
    }

}
