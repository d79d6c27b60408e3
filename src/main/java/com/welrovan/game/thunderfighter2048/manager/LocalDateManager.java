package com.welrovan.game.thunderfighter2048.manager;

import android.content.Context;

import org.cocos2d.nodes.CCDirector;

public class LocalDateManager {

	private static LocalDateManager localDateManager;

	public static LocalDateManager shareLocalDateManger() {
		if (localDateManager == null)
			localDateManager = new LocalDateManager();
		return localDateManager;
	}

	// What the game's preferences hold under key, or defValue where nothing is saved.
	public Object readFromPre(String key, Object defValue) {
		Object value = CCDirector.sharedDirector().getActivity()
				.getSharedPreferences("game", Context.MODE_PRIVATE).getAll().get(key);
		return value == null ? defValue : value;
	}
}
