package com.quarimex.raunchybird.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.quarimex.raunchybird.RaunchyBird;
import com.quarimex.raunchybird.uiButtons.HomeButton;
import com.quarimex.raunchybird.uiButtons.PauseButton;
import com.quarimex.raunchybird.utils.AndroidInterface;
import com.quarimex.raunchybird.utils.AppPreferences;
import com.quarimex.raunchybird.utils.controllers.GameUIController;

/**
 * One round runs READY until the first tap, then FLYING until a rock or the ground is hit, then
 * GAME_OVER until home is released. The rocks come from a fixed pool of ROCK_COUNT that is reused.
 */
public class GameScreen extends ScreenAdapter {

    //The flight, in world units per second
    static final float GRAVITY = -1500f, FLAP_VELOCITY = 500f, SPEED = 200f;
    //The height of the ground and of the gap between the two halves of a rock
    static final float GROUND_HEIGHT = 100f, GAP = 250f;
    //How many rocks are on the way at once, and how far apart they come
    static final int ROCK_COUNT = 3;
    /**
     * 3 rocks × 350 = 1050 units of cycle. At SPEED 200 a rock takes 4 s to cross the 800-wide
     * world.
     */
    static final float ROCK_SPACING = 350f;

    enum State { READY, FLYING, GAME_OVER }

    RaunchyBird game;
    AndroidInterface androidInterface;

    AppPreferences pref;
    Animation<TextureRegion> plane;

    InputMultiplexer multiplexer;
    GameUIController uiController;

    Sprite pauseButton, homeButton;

    State state = State.READY;
    boolean paused;
    int score;

    float planeStateTime = 0f;
    float planeX, planeY, planeVelocity;
    float groundX;

    //For each rock: its x, the bottom of its gap, and whether the plane has passed it
    float[] rockX = new float[ROCK_COUNT];
    float[] gapY = new float[ROCK_COUNT];
    boolean[] rockPassed = new boolean[ROCK_COUNT];

    Rectangle planeBound = new Rectangle(), rockBound = new Rectangle();


    public GameScreen(RaunchyBird game, AndroidInterface androidInterface) {
        this.game = game;
        this.androidInterface = androidInterface;

        pref = new AppPreferences();

        //The same looping plane animation as in the main menu
        plane = new Animation<TextureRegion>(0.05f, new TextureRegion(LoadingScreen.frame1),
                new TextureRegion(LoadingScreen.frame2), new TextureRegion(LoadingScreen.frame3),
                new TextureRegion(LoadingScreen.frame4));
        plane.setPlayMode(Animation.PlayMode.LOOP);

        // The plane stays at x = 200. Only its y changes, while the rocks and ground move past it.
        planeX = game.w / 4;
        planeY = game.h / 2;

        //The rocks wait right of the screen, one behind the other
        for (int i = 0; i < ROCK_COUNT; i++) {
            // The rocks start at x = 800, 1150 and 1500.
            rockX[i] = game.w + i * ROCK_SPACING;
            gapY[i] = randomGap();
        }

        //all input goes to the uiController, as in the MainMenuScreen
        multiplexer = new InputMultiplexer();
        uiController = new GameUIController(game);
        multiplexer.addProcessor(uiController);
        Gdx.input.setInputProcessor(multiplexer);

        pauseButton = new Sprite(LoadingScreen.pauseButton);
        pauseButton.setPosition(PauseButton.x, PauseButton.y);
        pauseButton.setSize(PauseButton.width, PauseButton.height);

        homeButton = new Sprite(LoadingScreen.homeButton);
        homeButton.setPosition(HomeButton.xGame, HomeButton.yGame);
        homeButton.setSize(HomeButton.width, HomeButton.height);
    }

    //The bottom of a gap, at a random height between the ground and the top
    float randomGap() {
        // With h = 800 the gap bottom lies between 150 and 500, so the gap top (bottom + 250) is
        // at most 750.
        return MathUtils.random(GROUND_HEIGHT + 50, game.h - GAP - 50);
    }

    //A tap lifts the plane
    void flap() {
        // This sets the velocity instead of adding to it, so each tap gives the same lift whatever
        // the fall speed.
        planeVelocity = FLAP_VELOCITY;
        if (pref.isSoundEffectsEnabled()) {
            LoadingScreen.wingSound.play();
        }
    }

    //Touching a rock or the ground ends the game, a better score becomes the high score
    void crash() {
        // This runs once per round, because update() returns early in GAME_OVER.
        state = State.GAME_OVER;
        if (pref.isSoundEffectsEnabled()) {
            LoadingScreen.hitSound.play();
        }
        // A score only equal to the high score writes nothing.
        if (score > pref.getHighScore()) {
            pref.setHighScore(score);
        }
    }

    public void update(float delta) {

        //If the homeButton is released, go back to the main menu
        if (uiController.homeIsReleased) {
            uiController.homeIsReleased = false;
            game.setScreen(new MainMenuScreen(game, androidInterface));
            // The physics is skipped for the screen being left.
            return;
        }

        //The pauseButton freezes the game, a second release lets it go on
        if (uiController.pauseIsReleased) {
            uiController.pauseIsReleased = false;
            paused = !paused;
        }

        //A tap counts once, and not while the game is paused
        boolean tapped = uiController.screenIsTapped;
        // The flag is cleared before the pause check, so a tap made during a pause does not flap
        // the plane when play goes on.
        uiController.screenIsTapped = false;

        if (paused || state == State.GAME_OVER) {
            return;
        }

        // The animation stands still while paused or over, so the plane freezes on its current
        // frame.
        planeStateTime += delta;

        if (state == State.READY) {
            //the first tap starts the flight
            if (tapped) {
                state = State.FLYING;
                flap();
            }
            return;
        }

        if (tapped) {
            flap();
        }

        //gravity pulls the plane down, the top of the screen stops it
        Texture frame = LoadingScreen.frame1, rock = LoadingScreen.rock;
        // At 60 fps a flap gives 500, and one frame later it is 500 - 25 = 475. After about 0.33 s
        // the plane starts to fall.
        planeVelocity += GRAVITY * delta;
        // frame1's size stands for every animation frame. Only the top is clamped; the ground is a
        // crash, not a stop.
        planeY = Math.min(planeY + planeVelocity * delta, game.h - frame.getHeight());
        planeBound.set(planeX, planeY, frame.getWidth(), frame.getHeight());

        //the ground scrolls with the rocks
        groundX = (groundX - SPEED * delta) % game.w;

        // <= means touching the ground exactly already counts as a crash.
        boolean crashed = planeY <= GROUND_HEIGHT;
        for (int i = 0; i < ROCK_COUNT; i++) {
            rockX[i] -= SPEED * delta;

            //a rock that has left the screen comes in again behind the others, with a new gap
            if (rockX[i] + rock.getWidth() < 0) {
                // Adding 1050 puts the rock 350 behind the last one, because all rocks move at the
                // same speed.
                rockX[i] += ROCK_COUNT * ROCK_SPACING;
                gapY[i] = randomGap();
                rockPassed[i] = false;
            }

            //each rock that the plane passes adds one to the score
            if (!rockPassed[i] && rockX[i] + rock.getWidth() < planeX) {
                rockPassed[i] = true;
                score++;
            }

            //the rock rising from the ground, then the one hanging from the top
            rockBound.set(rockX[i], gapY[i] - rock.getHeight(), rock.getWidth(), rock.getHeight());
            crashed |= planeBound.overlaps(rockBound);
            // Only y changes: the top rock has the same size, with its bottom at the gap's top.
            rockBound.y = gapY[i] + GAP;
            crashed |= planeBound.overlaps(rockBound);
        }

        // The crash is handled after the loop, so a rock passed on the same frame is already
        // scored.
        if (crashed) {
            crash();
        }
    }

    public void draw() {
        Gdx.gl.glClearColor(0, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.camera.update();
        game.batch.setProjectionMatrix(game.camera.combined);

        Texture rock = LoadingScreen.rock;

        game.batch.begin();
        game.batch.draw(LoadingScreen.background, 0, 0, game.w, game.h);

        //the top rock is the same texture drawn upside down
        for (int i = 0; i < ROCK_COUNT; i++) {
            game.batch.draw(rock, rockX[i], gapY[i] - rock.getHeight());
            // flipY = true draws the texture upside down. Its place matches the second bound in
            // update().
            game.batch.draw(rock, rockX[i], gapY[i] + GAP, rock.getWidth(), rock.getHeight(),
                    0, 0, rock.getWidth(), rock.getHeight(), false, true);
        }

        //two grounds side by side, so that the scrolling leaves no hole
        game.batch.draw(LoadingScreen.ground, groundX, 0, game.w, GROUND_HEIGHT);
        game.batch.draw(LoadingScreen.ground, groundX + game.w, 0, game.w, GROUND_HEIGHT);

        game.batch.draw(plane.getKeyFrame(planeStateTime), planeX, planeY);

        if (state == State.READY) {
            game.batch.draw(LoadingScreen.ready, (game.w - LoadingScreen.ready.getWidth()) / 2, 500);
        } else if (state == State.GAME_OVER) {
            game.batch.draw(LoadingScreen.gameOver, (game.w - LoadingScreen.gameOver.getWidth()) / 2, 500);
        }

        // The score is drawn near the top left of the 800 by 800 world.
        game.font.draw(game.batch, String.valueOf(score), 20, 780);

        pauseButton.draw(game.batch);
        homeButton.draw(game.batch);

        game.batch.end();
    }

    //The buttons show their pressed texture while they are held
    public void handleUI() {
        if (uiController.pauseIsPressed) {
            pauseButton.setTexture(LoadingScreen.pausePressed);
        } else {
            pauseButton.setTexture(LoadingScreen.pauseButton);
        }

        if (uiController.homeIsPressed) {
            homeButton.setTexture(LoadingScreen.homePressed);
        } else {
            homeButton.setTexture(LoadingScreen.homeButton);
        }
    }

    @Override
    public void render(float delta) {
        // update() runs before draw(), so each frame shows the state after that frame's input.
        update(delta);
        draw();
        handleUI();
    }
}
