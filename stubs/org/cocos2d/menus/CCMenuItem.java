// Stand-in for the cocos2d-android engine: it draws nothing.
// Activating an item calls its target's method named by its selector.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {

	protected Object target;

	protected String selector;

	public void activate() {
		try {
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
