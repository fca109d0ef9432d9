package com.company.altarball.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.company.altarball.R;

/**
 * Short alert sounds, loaded once into a SoundPool at app start and played by number:
 * 4 basketball score change, 5/6/7 the goal sounds 默认/贝司/嘟嘟, 8 red card.
 */
public class SoundPlayUtils {

    private static SoundPool mSoundPool;
    // Sound number as the callers use it -> id returned by SoundPool.load.
    private static final SparseIntArray mSoundIds = new SparseIntArray();

    /**
     * Loads the sounds. Called once from BaseApplication.onCreate.
     */
    public static void init(Context context) {
        if (mSoundPool != null) {
            return;
        }
        mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        Context app = context.getApplicationContext();
        mSoundIds.put(4, mSoundPool.load(app, R.raw.sound_play_basket_score, 1));
        mSoundIds.put(5, mSoundPool.load(app, R.raw.sound_play_goal_default, 1));
        mSoundIds.put(6, mSoundPool.load(app, R.raw.sound_play_goal_bass, 1));
        mSoundIds.put(7, mSoundPool.load(app, R.raw.sound_play_goal_dudu, 1));
        mSoundIds.put(8, mSoundPool.load(app, R.raw.sound_play_red_card, 1));
    }

    /**
     * Plays sound number soundId once. Does nothing before init or for an unknown number.
     */
    public static void play(int soundId) {
        if (mSoundPool == null) {
            return;
        }
        int id = mSoundIds.get(soundId);
        if (id != 0) {
            mSoundPool.play(id, 1, 1, 0, 0, 1);
        }
    }
}
