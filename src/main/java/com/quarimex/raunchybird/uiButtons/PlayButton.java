package com.quarimex.raunchybird.uiButtons;

import com.badlogic.gdx.math.Rectangle;

/**
 * This class holds static fields that relate to the ingame PlayButton object
 */
public class PlayButton {
    /**
     * the height of the PlayButton.
     */
    public static int height = 80; //height of the playButton
    /**
     * the width of the PlayButton.
     */
    public static int width = 80;
    /**
     * the x-coordinate of the PlayButton.
     */
    public static float x = 363;
    /**
     * The y-coordinate of the PlayButton.
     */
    public static float y = 150;
    /**
     * the bounds of the PlayButton, built from its x, y, width and height
     */
    public static Rectangle bound = new Rectangle(x, y, width, height);
}
