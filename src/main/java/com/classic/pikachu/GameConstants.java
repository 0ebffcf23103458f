package com.classic.pikachu;

public interface GameConstants {
	/**
	 * The middle one of the board's 15 columns.
	 */
	public static final int SIZE = 8;
}
