package com.quarimex.raunchybird.uiButtons;

import com.badlogic.gdx.math.Rectangle;

/**
 * This class holds static fields that relate to the ingame SoundButton object
 */
public class SoundButton {
    /**
     * the height of the SoundButton.
     */
    public static int height = 75;
    /**
     * the width of the SoundButton.
     */
    public static int width = 75;
    /**
     * the x-coordinate of the SoundButton.
     */
    public static float x = 10;
    /**
     * The y-coordinate of the SoundButton.
     */
    public static float y = 10;
    /**
     * the bounds of the SoundButton, built from its x, y, width and height
     */
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
