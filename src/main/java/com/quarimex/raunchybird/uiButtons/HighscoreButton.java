package com.quarimex.raunchybird.uiButtons;

import com.badlogic.gdx.math.Rectangle;

/**
 * This class holds static fields that relate to the object of the high score button
 */
public class HighscoreButton {

    /**
     * the height of the high score button.
     */
    public static int height = 75;
    /**
     * the width of the high score button.
     */
    public static int width = 75;
    /**
     * the x-coordinate of the high score button.
     */
    public static float x = 10;
    /**
     * the y-coordinate of the high score button.
     */
    public static float y = 350;
    /**
     * the bounds of the high score button, built from its x, y, width and height
     */
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
