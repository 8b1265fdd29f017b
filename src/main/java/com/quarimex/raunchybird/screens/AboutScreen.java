/*
 * Shows a credits page over the shared background and goes back to the main menu when its home
 * button is released. Each frame, render checks the controller's release flag, draws the text and
 * the button, and then sets the button texture to match whether it is held. The controller sets
 * the flags from touches, and this screen clears them once it acts on them. It reads the static
 * textures that LoadingScreen assigns, so those must be loaded before this screen is built.
 */
package com.quarimex.raunchybird.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.quarimex.raunchybird.RaunchyBird;
import com.quarimex.raunchybird.uiButtons.HomeButton;
import com.quarimex.raunchybird.utils.AndroidInterface;
import com.quarimex.raunchybird.utils.controllers.CreditsUIController;

public class AboutScreen extends ScreenAdapter {

    RaunchyBird game;
    AndroidInterface androidInterface;

    InputMultiplexer multiplexer;
    CreditsUIController uiController;

    Sprite homeButton;


    public AboutScreen(RaunchyBird game, AndroidInterface androidInterface) {
        this.game = game;
        this.androidInterface = androidInterface;

        //all input goes to the uiController, as in the MainMenuScreen
        multiplexer = new InputMultiplexer();
        uiController = new CreditsUIController(game);
        multiplexer.addProcessor(uiController);
        // Setting a new input processor replaces the previous screen's one, so from here on only
        // this screen's controller receives touches.
        Gdx.input.setInputProcessor(multiplexer);

        homeButton = new Sprite(LoadingScreen.homeButton);
        homeButton.setPosition(HomeButton.xGame, HomeButton.yGame);
        homeButton.setSize(HomeButton.width, HomeButton.height);
    }

    public void update() {
        //If the homeButton is released, go back to the main menu
        if (uiController.homeIsReleased) {
            uiController.homeIsReleased = false;
            uiController.homeIsPressed = false;

            game.setScreen(new MainMenuScreen(game, androidInterface));
        }
    }

    public void draw() {
        Gdx.gl.glClearColor(0, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        game.batch.begin();
        // The background is stretched over the whole world, whatever the texture's own size.
        game.batch.draw(LoadingScreen.background, 0, 0, game.w, game.h);
        game.font.draw(game.batch, "RAUNCHY BIRD", 280, 600);
        game.font.draw(game.batch, "A game by Quarimex", 250, 520);
        game.font.draw(game.batch, "Tap to fly the plane between the rocks", 100, 440);
        homeButton.draw(game.batch);
        game.batch.end();
    }

    //The homeButton shows its pressed texture while it is held
    public void handleUI() {
        if (uiController.homeIsPressed) {
            homeButton.setTexture(LoadingScreen.homePressed);
        } else {
            homeButton.setTexture(LoadingScreen.homeButton);
        }
    }

    @Override
    public void render(float delta) {
        update();
        draw();
        // handleUI runs after draw, so a press first shows the pressed texture on the following
        // frame.
        handleUI();
    }
}
