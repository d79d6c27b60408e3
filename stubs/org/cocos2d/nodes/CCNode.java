// Stand-in for the cocos2d-android engine: it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCNode {

	protected CGSize contentSize = CGSize.make(0, 0);

	private CGPoint position = CGPoint.ccp(0, 0);

	private CGPoint anchorPoint = CGPoint.ccp(0.5f, 0.5f);

	private float scaleX = 1, scaleY = 1;

	private int tag;

	private CCNode parent;

	private final List<CCNode> children = new ArrayList<CCNode>();

	public void addChild(CCNode child) {
		children.add(child);
		child.parent = this;
	}

	public List<CCNode> getChildren() {
		return children;
	}

	public CCNode getParent() {
		return parent;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public void setPosition(CGPoint point) {
		setPosition(point.x, point.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorPoint = CGPoint.ccp(x, y);
	}

	public void setScale(float scale) {
		scaleX = scaleY = scale;
	}

	public void setScaleX(float scale) {
		scaleX = scale;
	}

	public void setScaleY(float scale) {
		scaleY = scale;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public CGSize getContentSizeRef() {
		return contentSize;
	}

	/**
	 * Only the scaled size is set in this stub; cocos2d's box also gets an origin from position
	 * and anchor point.
	 */
	public CGRect getBoundingBox() {
		CGRect box = new CGRect();
		box.size = CGSize.make(contentSize.width * scaleX, contentSize.height * scaleY);
		return box;
	}

	public void onEnter() {
		for (CCNode child : children)
			child.onEnter();
	}
}
