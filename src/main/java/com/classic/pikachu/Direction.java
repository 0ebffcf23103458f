/*
 * Four movement directions, plus None for when no direction applies.
 */
package com.classic.pikachu;

enum Direction {
    Left, Right, Up, Down, None
}
