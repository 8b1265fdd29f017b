package com.quarimex.raunchybird.uiButtons;

import com.badlogic.gdx.math.Rectangle;

/**
 * This class holds static fields that relate to the ingame ShareButton object
 */
public class ShareButton {
    /**
     * the height of the ShareButton.
     */
    public static int height = 75;
    /**
     * the width of the ShareButton.
     */
    public static int width = 75;
    /**
     * the x-coordinate of the ShareButton.
     */
    public static float x = 363;
    /**
     * The y-coordinate of the ShareButton.
     */
    public static float y = 10;
    /**
     * the bounds of the ShareButton, built from its x, y, width and height
     */
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
