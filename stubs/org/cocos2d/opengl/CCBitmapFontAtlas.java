// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.opengl;

import java.io.IOException;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCBitmapFontAtlas extends CCNode {

	private final String string;

	private CCBitmapFontAtlas(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	/**
	 * This stub only opens the font file; cocos2d parses it to lay out glyphs.
	 */
	public static CCBitmapFontAtlas bitmapFontAtlas(String string, String fntFile) {
		try {
			CCDirector.sharedDirector().getActivity().getAssets().open(fntFile).close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return new CCBitmapFontAtlas(string);
	}
}
