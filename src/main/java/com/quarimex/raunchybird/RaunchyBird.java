/*
 * Builds the camera, sprite batch and font that every screen draws with, then hands control to the
 * loading screen.
 */
package com.quarimex.raunchybird;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.quarimex.raunchybird.screens.LoadingScreen;
import com.quarimex.raunchybird.utils.AndroidInterface;

public class RaunchyBird extends Game {

    //The world is 800 by 800, the screens and the uiButtons are laid out in it
    public float w = 800, h = 800;

    public OrthographicCamera camera;
    public SpriteBatch batch;
    public BitmapFont font;

    AndroidInterface androidInterface;

    public RaunchyBird(AndroidInterface androidInterface) {
        this.androidInterface = androidInterface;
    }

    @Override
    public void create() {
        camera = new OrthographicCamera();
        // The camera covers the 800 by 800 world with y growing upward from the bottom-left
        // corner, and the screens' layouts and touch tests work in these world coordinates.
        camera.setToOrtho(false, w, h);
        batch = new SpriteBatch();
        font = new BitmapFont();
        font.getData().setScale(2);

        // The first screen is created last, because screens read camera, batch and font from this
        // object.
        setScreen(new LoadingScreen(this, androidInterface));
    }
}
