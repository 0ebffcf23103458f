package com.classic.pikachu;

public interface GameConstants {
	/**
	 * Evaluates to 8, since the floor and cast leave it unchanged.
	 */
	public static final int SIZE = (int) Math.floor(8);
}
