// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.menus;

public class CCMenuItemToggle extends CCMenuItem {

	private CCMenuItem[] items;

	private int selectedIndex;

	/**
	 * Size stays zero here; cocos2d sizes a toggle to its selected item.
	 */
	public static CCMenuItemToggle item(Object target, String selector, CCMenuItem... items) {
		CCMenuItemToggle toggle = new CCMenuItemToggle();
		toggle.target = target;
		toggle.selector = selector;
		toggle.items = items;
		return toggle;
	}

	public CCMenuItem selectedItem() {
		return items[selectedIndex];
	}

	@Override
	public void activate() {
		selectedIndex = (selectedIndex + 1) % items.length;
		super.activate();
	}
}
