// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {

	public CCLayer() {
		contentSize = CCDirector.sharedDirector().winSize();
	}
}
