// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.menus;

public class CCMenuItemImage extends CCMenuItemSprite {
}
