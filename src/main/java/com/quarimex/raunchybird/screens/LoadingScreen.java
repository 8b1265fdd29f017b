/*
 * Loads every image and sound asynchronously while showing a progress percentage, then publishes
 * them through public static fields that the other screens read directly. The constructor queues
 * the assets on a Loader, and each render advances the AssetManager by one step. When the queue is
 * done, assignAssets copies each asset out of the manager, and then the main menu is shown. The
 * static fields are filled only in assignAssets here, so screens that read them must be created
 * after it runs.
 */
package com.quarimex.raunchybird.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.quarimex.raunchybird.RaunchyBird;
import com.quarimex.raunchybird.utils.AndroidInterface;
import com.quarimex.raunchybird.utils.Loader;

public class LoadingScreen extends ScreenAdapter {

    //The loaded assets, read by the other screens
    public static Texture background, logo, frame1, frame2, frame3, frame4,
            playButton, playPressed, highscoreButton, highscoreClicked, starButton, starClicked,
            musicButton, musicEnabled, musicDisabled, shareButton, shareClicked, creditsButton, creditsClicked,
            homeButton, homePressed, pauseButton, pausePressed, ground, rock, ready, gameOver;
    /**
     * Music and Sound are separate libGDX types: Music streams its file, while a Sound is held in
     * memory for short effects.
     */
    public static Music music;
    public static Sound hitSound, wingSound;

    RaunchyBird game;
    AndroidInterface androidInterface;

    Loader loader;


    public LoadingScreen(RaunchyBird game, AndroidInterface androidInterface) {
        this.game = game;
        this.androidInterface = androidInterface;

        //Queue every image and sound, the AssetManager loads them while this screen is shown
        loader = new Loader();
        loader.queueAddImages();
        loader.queueAddSounds();
    }

    //Put each loaded asset into its static field
    void assignAssets() {
        // Each get uses the same path the Loader queued the asset under, together with its class.
        // AssetManager throws for an asset that is not loaded yet, which is why this runs only
        // after update() returns true.
        AssetManager manager = loader.manager;

        background = manager.get(loader.background, Texture.class);
        logo = manager.get(loader.logo, Texture.class);

        music = manager.get(loader.music, Music.class);
        hitSound = manager.get(loader.hitSound, Sound.class);
        wingSound = manager.get(loader.wingSound, Sound.class);

        homeButton = manager.get(loader.homeButton, Texture.class);
        homePressed = manager.get(loader.homePressed, Texture.class);
        pauseButton = manager.get(loader.pauseButton, Texture.class);
        pausePressed = manager.get(loader.pausePressed, Texture.class);

        playButton = manager.get(loader.playButton, Texture.class);
        playPressed = manager.get(loader.playPressed, Texture.class);
        musicButton = manager.get(loader.musicButton, Texture.class);
        musicEnabled = manager.get(loader.musicEnabled, Texture.class);
        musicDisabled = manager.get(loader.musicDisabled, Texture.class);
        shareButton = manager.get(loader.shareButton, Texture.class);
        shareClicked = manager.get(loader.shareClicked, Texture.class);
        creditsButton = manager.get(loader.creditsButton, Texture.class);
        creditsClicked = manager.get(loader.creditsClicked, Texture.class);
        starButton = manager.get(loader.starButton, Texture.class);
        starClicked = manager.get(loader.starClicked, Texture.class);
        highscoreButton = manager.get(loader.highscoreButton, Texture.class);
        highscoreClicked = manager.get(loader.highscoreClicked, Texture.class);

        ground = manager.get(loader.ground, Texture.class);
        rock = manager.get(loader.rock, Texture.class);
        frame1 = manager.get(loader.frame_1, Texture.class);
        frame2 = manager.get(loader.frame_2, Texture.class);
        frame3 = manager.get(loader.frame_3, Texture.class);
        frame4 = manager.get(loader.frame_4, Texture.class);

        ready = manager.get(loader.ready, Texture.class);
        gameOver = manager.get(loader.game_over, Texture.class);
    }

    @Override
    public void render(float delta) {
        //update() loads a part of the queue and is true once everything is loaded
        if (loader.manager.update()) {
            // The assets are assigned before the next screen is built, so it finds the textures in
            // place. The return skips drawing a screen that has just been replaced.
            assignAssets();
            game.setScreen(new MainMenuScreen(game, androidInterface));
            return;
        }

        Gdx.gl.glClearColor(0, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        //show how far the loading is
        game.batch.begin();
        // getProgress goes from 0 to 1 and the int cast truncates, so a progress of 0.456 gives
        // 45.6 and shows "LOADING 45%".
        game.font.draw(game.batch, "LOADING " + (int) (loader.manager.getProgress() * 100) + "%", 300, 420);
        game.batch.end();
    }
}
