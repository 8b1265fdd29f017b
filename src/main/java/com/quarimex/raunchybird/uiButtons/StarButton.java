/*
 * Holds the star button's 75 by 75 size at (400, 350) and the hit rectangle built from those
 * values.
 */
package com.quarimex.raunchybird.uiButtons;

import com.badlogic.gdx.math.Rectangle;

public class StarButton {
    public static int height = 75;
    public static int width = 75;
    public static float x = 400;
    public static float y = 350;
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
