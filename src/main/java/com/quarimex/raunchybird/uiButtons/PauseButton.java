package com.quarimex.raunchybird.uiButtons;

import com.badlogic.gdx.math.Rectangle;

/**
 * This class holds static fields that relate to the ingame PauseButton object
 */
public class PauseButton {
    /**
     * the height of the PauseButton.
     */
    public static int height = 75;
    /**
     * the width of the PauseButton.
     */
    public static int width = 75;
    /**
     * the x-coordinate of the PauseButton.
     */
    public static float x = 400;
    /**
     * The y-coordinate of the PauseButton.
     */
    public static float y = 720;
    /**
     * the bounds of the PauseButton, built from its x, y, width and height
     */
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
