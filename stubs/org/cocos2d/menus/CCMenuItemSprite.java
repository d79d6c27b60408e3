// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {

	private CCSprite normalImage;

	public CCSprite getNormalImage() {
		return normalImage;
	}

	public static CCMenuItemSprite item(CCSprite normalSprite, CCSprite selectedSprite) {
		return item(normalSprite, selectedSprite, null, null);
	}

	/**
	 * This stub drops the selected sprite; cocos2d keeps it to show while the item is pressed.
	 */
	public static CCMenuItemSprite item(CCSprite normalSprite, CCSprite selectedSprite,
			Object target, String selector) {
		CCMenuItemSprite item = new CCMenuItemSprite();
		item.normalImage = normalSprite;
		item.contentSize = normalSprite.getContentSize();
		item.target = target;
		item.selector = selector;
		return item;
	}
}
