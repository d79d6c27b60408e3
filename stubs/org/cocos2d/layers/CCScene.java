// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {

	public static CCScene node() {
		CCScene scene = new CCScene();
		scene.contentSize = CCDirector.sharedDirector().winSize();
		return scene;
	}
}
