/*
 * Holds one shared 80 by 80 home button size with two placements, xMenu/yMenu and xGame/yGame,
 * each turned into its own hit rectangle.
 */
package com.quarimex.raunchybird.uiButtons;

import com.badlogic.gdx.math.Rectangle;

public class HomeButton {
    public static int height = 80;
    public static int width = 80;
    public static float xMenu = 10;
    public static float yMenu = 720;
    public static float xGame = 700;
    public static float yGame = 10;
    /**
     * Built once when the class loads, so later changes to the coordinates leave this rectangle
     * where it is.
     */
    public static Rectangle boundGame = new Rectangle(xGame, yGame, width, height);
    public static Rectangle boundMenu = new Rectangle(xMenu, yMenu, width, height);
}
