package com.classic.pikachu;

/**
 * A cell reached by findPath, with the number of straight runs that led to it.
 */
class PathNode {
	int x;
	int y;
	int segments;

	PathNode(int x, int y, int segments) {
		this.x = x;
		this.y = y;
		this.segments = segments;
	}
}
