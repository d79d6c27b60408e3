// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.types;

public class CGRect {

	public CGSize size;
}
