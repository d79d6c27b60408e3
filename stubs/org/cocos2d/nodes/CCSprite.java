// Stand-in for the cocos2d-android engine: it draws nothing.
// A sprite takes its size from its image in the assets.
package org.cocos2d.nodes;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

public class CCSprite extends CCNode {

	private final String filepath;

	private CCSprite(String filepath) {
		this.filepath = filepath;
	}

	public String getFilepath() {
		return filepath;
	}

	public static CCSprite sprite(String filepath) {
		CCSprite sprite = new CCSprite(filepath);
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(filepath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		sprite.contentSize.width = bounds.outWidth;
		sprite.contentSize.height = bounds.outHeight;
		return sprite;
	}

	public static CCSprite sprite(String filepath, boolean asset) {
		return sprite(filepath);
	}
}
