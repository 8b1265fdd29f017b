package com.quarimex.raunchybird.uiButtons;

import com.badlogic.gdx.math.Rectangle;

/**
 * This class holds static fields that relate to the ingame AboutButton object
 */
public class AboutButton {

    /**
     * the height of the AboutButton.
     */
    public static int height = 75;
    /**
     * The width of the AboutButton.
     */
    public static int width = 75;
    /**
     * the x-coordinate of the AboutButton.
     */
    public static float x = 700;
    /**
     * The y-coordinate of the AboutButton.
     */
    public static float y = 10;
    /**
     * the bounds of the AboutButton, built from its x, y, width and height
     */
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
