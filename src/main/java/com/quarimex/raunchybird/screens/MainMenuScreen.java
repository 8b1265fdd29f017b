package com.quarimex.raunchybird.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.quarimex.raunchybird.RaunchyBird;
import com.quarimex.raunchybird.uiButtons.AboutButton;
import com.quarimex.raunchybird.uiButtons.HighscoreButton;
import com.quarimex.raunchybird.uiButtons.PlayButton;
import com.quarimex.raunchybird.uiButtons.ShareButton;
import com.quarimex.raunchybird.uiButtons.SoundButton;
import com.quarimex.raunchybird.uiButtons.StarButton;
import com.quarimex.raunchybird.utils.AndroidInterface;
import com.quarimex.raunchybird.utils.AppPreferences;
import com.quarimex.raunchybird.utils.controllers.MainUIController;

/**
 * Main menu screen. Each frame it draws the title, the animated plane, the high score and the
 * buttons, and turns button releases from MainUIController into screen changes, the sound toggle
 * or a share.
 */
public class MainMenuScreen extends ScreenAdapter {

    RaunchyBird game;
    AndroidInterface androidInterface;

    AppPreferences pref;
    Animation<TextureRegion> plane;


    InputMultiplexer multiplexer;
    MainUIController uiController;

    /**
     * Seconds since this screen was built. It sets which plane frame shows and only ever grows.
     */
    float planeStateTime = 0f;


    Sprite highscoreButton, playButton , starButton, soundButton, shareButton, aboutButton;


    public MainMenuScreen(RaunchyBird game, AndroidInterface androidInterface) {
        this.game = game;

        this.androidInterface = androidInterface;

        //Initiate a new AppPreferences instance
        pref = new AppPreferences();


        //if sound effect is enable, start playing the sound effect
        if (pref.isSoundEffectsEnabled()){
            LoadingScreen.music.play();
            // Music loops until the sound button pauses it.
            LoadingScreen.music.setLooping(true);
        }


        //Set filtering of the textures for this screen
        LoadingScreen.frame1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // These textures are static on LoadingScreen, so Linear filtering applies on every screen
        // that draws them.
        LoadingScreen.frame2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        LoadingScreen.frame3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        LoadingScreen.frame4.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        //Here map the frame numbers to a single animation instance that we use to play the frame
        plane = new Animation<TextureRegion>(0.05f, new TextureRegion(LoadingScreen.frame1),
                                                    new TextureRegion(LoadingScreen.frame2),
                                                    new TextureRegion(LoadingScreen.frame3),
                                                    new TextureRegion(LoadingScreen.frame4));
        //PlayMode is set to Looping so after it reaches the last frame i.e frame 4 it goes back to frame 1
        plane.setPlayMode(Animation.PlayMode.LOOP);

        //An InputMultiplexer allows input events from one or more sources
        multiplexer = new InputMultiplexer();
        //Instantiate and initialise MainUIController
        uiController = new MainUIController(game);
        // Only uiController receives input. It sets the pressed and released flags that update and
        // handleUI read.
        multiplexer.addProcessor(uiController);
        //now the multiplexer is set to forward all input to the uiController
        Gdx.input.setInputProcessor(multiplexer);




        //Create highscore button sprite with HighscoreButton as its texture
        highscoreButton = new Sprite(LoadingScreen.highscoreButton);
        //set the position highscoreButton is placed, use the fields from the HighscoreButton to define it's size
        highscoreButton.setPosition(HighscoreButton.x, HighscoreButton.y);
        // The size comes from the button class, not from the texture, so swapped textures keep the
        // same on-screen size.
        highscoreButton.setSize(HighscoreButton.width, HighscoreButton.height);
        highscoreButton.setAlpha(1);

        //Create play button sprite with PlayButton as its texture
        playButton = new Sprite(LoadingScreen.playButton);
        playButton.setPosition(PlayButton.x, PlayButton.y);
        playButton.setSize(PlayButton.width, PlayButton.height);
        playButton.setAlpha(1);


        starButton = new Sprite(LoadingScreen.starButton);
        starButton.setPosition(StarButton.x, StarButton.y);
        starButton.setSize(StarButton.width, StarButton.height);
        starButton.setAlpha(1);



        // The first icon follows the saved preference. update swaps it when the sound is toggled.
        soundButton = new Sprite(pref.isSoundEffectsEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        soundButton.setPosition(SoundButton.x, SoundButton.y);
        soundButton.setSize(SoundButton.width, SoundButton.height);
        soundButton.setAlpha(1);



        shareButton = new Sprite(LoadingScreen.shareButton);
        shareButton.setPosition(ShareButton.x, ShareButton.y);
        shareButton.setSize(ShareButton.width, ShareButton.height);
        shareButton.setAlpha(1);



        aboutButton = new Sprite(LoadingScreen.creditsButton);
        aboutButton.setPosition(AboutButton.x, AboutButton.y);
        aboutButton.setSize(AboutButton.width, AboutButton.height);
        aboutButton.setAlpha(1);






}

    /**
     * Acts on at most one released button per frame, checked in the order highscore, play, star,
     * music, share, credits. Each branch clears every released flag, so a release never fires
     * twice and any other release from the same frame is dropped.
     */
    public void update(){


        //Each released button is handled here, after which all the released flags are reset to false
            if (uiController.highscoreIsReleased) {

                uiController.highscoreIsReleased = false;
                uiController.playIsReleased = false;
                uiController.starIsReleased = false;
                uiController.musicIsReleased = false;
                uiController.shareIsReleased = false;
                uiController.creditsIsReleased = false;

                // A highscore release is only consumed here and triggers nothing else.
                return;
            }
            //If playButton is released, the game screen is started


            else if (uiController.playIsReleased) {

                uiController.playIsReleased = false;
                uiController.highscoreIsReleased = false;
                uiController.starIsReleased = false;
                uiController.musicIsReleased = false;
                uiController.shareIsReleased = false;
                uiController.creditsIsReleased = false;


                // update returns normally, so render still calls draw and handleUI on this screen
                // for this frame after the switch.
                game.setScreen(new GameScreen(game, androidInterface));

                return;
            }
            //If the starButton is released, then the clicked texture is shown
            else if (uiController.starIsReleased) {
                uiController.highscoreIsReleased = false;
                uiController.playIsReleased = false;
                uiController.starIsReleased = false; //then reset it to false

                uiController.starIsPressed = false;
                uiController.musicIsReleased = false;
                uiController.shareIsReleased = false;
                uiController.creditsIsReleased = false;



                starButton.setTexture(LoadingScreen.starClicked);
                return;
            } else if (uiController.musicIsReleased) {

                uiController.highscoreIsReleased = false;
                uiController.playIsReleased = false;
                uiController.starIsReleased = false;
                uiController.musicIsReleased = false;


                uiController.musicIsPressed = false;
                uiController.shareIsReleased = false;
                uiController.creditsIsReleased = false;

                // Saves the new preference and changes playback together. pause keeps the
                // position, so play resumes from it.
                if (pref.isSoundEffectsEnabled()) {
                    //If sound effect is playing, pause it
                    pref.setSoundEffectsEnabled(false);
                    soundButton.setTexture(LoadingScreen.musicDisabled);
                    LoadingScreen.music.pause();
                } else {
                    //If sound effect is paused, play it
                    pref.setSoundEffectsEnabled(true);
                    soundButton.setTexture(LoadingScreen.musicEnabled);
                    LoadingScreen.music.play();
                    LoadingScreen.music.setLooping(true);
                }
            } else if (uiController.shareIsReleased) {
                uiController.highscoreIsReleased = false;
                uiController.playIsReleased = false;
                uiController.starIsReleased = false;
                uiController.musicIsReleased = false;
                uiController.shareIsReleased = false;
                uiController.shareIsPressed = false;
                uiController.creditsIsReleased = false;


                //It changes the texture of the shareButton to the clicked version
                shareButton.setTexture(LoadingScreen.shareClicked);

                // Runs after the flags are cleared, so each release requests one share.
                androidInterface.share();
            } else if (uiController.creditsIsReleased) {
                uiController.highscoreIsReleased = false;
                uiController.playIsReleased = false;
                uiController.starIsReleased = false;
                uiController.musicIsReleased = false;
                uiController.shareIsReleased = false;
                uiController.creditsIsReleased = false;

                game.setScreen(new AboutScreen(game, androidInterface));
            }
    }



    public void draw() {
        // The cyan clear only shows where the full-size background below does not cover.
        Gdx.gl.glClearColor(0, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The camera must be updated before its combined matrix is copied, or the batch uses the
        // previous projection.
        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        //draw images
        game.batch.begin();
        game.batch.draw(LoadingScreen.background, 0, 0, game.w, game.h);
        game.batch.draw(LoadingScreen.logo, 120, 200, 550, 350);
        // Each frame lasts 0.05 s, so the loop repeats every 0.2 s. At planeStateTime 0.12 the
        // third frame shows. It is drawn at the texture's own size.
        game.batch.draw(plane.getKeyFrame(planeStateTime), 350, 300);

        //if highest score > 0, print the highest score, otherwise print "NO HIGHSCORE"
        if (pref.getHighScore() > 0){
            game.font.draw(game.batch, "HIGHSCORE:\n" + pref.getHighScore(), 10, 150);
        } else{
            game.font.draw(game.batch, "NO HIGHSCORE" , 10, 150);
        }
        //playButton is drawn with the game.batch and displayed on the screen
        playButton.draw(game.batch);
        soundButton.draw(game.batch);
        shareButton.draw(game.batch);
        aboutButton.draw(game.batch);

        game.batch.end();
    }


    //This method determines which button is pressed
    //By seeing which button is pressed, it changes the corresponding button texture to give indication to the user
    public void handleUI(){


        // render calls this after draw, so the textures set here appear in the next frame.
        if (uiController.playIsPressed){
            playButton.setTexture(LoadingScreen.playPressed);
        }else{
            playButton.setTexture(LoadingScreen.playButton);
        }

        if (uiController.highscoreIsPressed){
            highscoreButton.setTexture(LoadingScreen.highscoreClicked);
        } else {
            highscoreButton.setTexture(LoadingScreen.highscoreButton);
        }



        if (uiController.starIsPressed){
            starButton.setTexture(LoadingScreen.starClicked);
        }  else {
            starButton.setTexture(LoadingScreen.starButton);
        }





        if (uiController.musicIsPressed){
            soundButton.setTexture(LoadingScreen.musicButton);
        }  else {
            // While the button is not held, the icon follows the current preference, including a
            // toggle made in update.
            soundButton.setTexture(pref.isSoundEffectsEnabled() ? LoadingScreen.musicEnabled : LoadingScreen.musicDisabled);
        }


        if (uiController.shareIsPressed){
            shareButton.setTexture(LoadingScreen.shareClicked);
        }  else {
            shareButton.setTexture(LoadingScreen.shareButton);
        }






        if (uiController.creditsIsPressed){
            aboutButton.setTexture(LoadingScreen.creditsClicked);
        }  else {
            aboutButton.setTexture(LoadingScreen.creditsButton);
        }
    }

    @Override
    public void pause(){


    }

    @Override
    public void render(float delta){

        androidInterface.showInterstitialAd();


        // Advanced before draw so this frame picks the matching plane frame.
        planeStateTime+=delta;


        // Order matters: update may switch screens or change textures, draw renders, then handleUI
        // sets the pressed textures for the next frame.
        update();
        draw();
        handleUI();


    }
}
