/*
 * Plays sound effects through one SoundPool owned by a lazily made singleton, which loads the
 * click as effect 9 using the director's activity, so that activity must be attached before the
 * first call. The static isHaveSound flag gates every play, and changeSoundState flips it.
 */
package com.welrovan.game.thunderfighter2048.manager;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.welrovan.game.thunderfighter2048.R;

import org.cocos2d.nodes.CCDirector;

public class SoundManager {

	public static boolean isHaveSound = true;

	private static SoundManager soundManager;

	private final SoundPool soundPool = new SoundPool.Builder().build();

	// Effect number to the pool's sound id; 9 is the button click.
	private final SparseIntArray effects = new SparseIntArray();

	private SoundManager(Context context) {
		effects.put(9, soundPool.load(context, R.raw.button, 1));
	}

	public static SoundManager sharedSoundEngine() {
		if (soundManager == null)
			soundManager = new SoundManager(CCDirector.sharedDirector()
					.getActivity().getApplicationContext());
		return soundManager;
	}

	public void playEffect(int effect) {
		if (isHaveSound)
			soundPool.play(effects.get(effect), 1, 1, 1, 0, 1);
	}

	public void changeSoundState() {
		isHaveSound = !isHaveSound;
	}
}
