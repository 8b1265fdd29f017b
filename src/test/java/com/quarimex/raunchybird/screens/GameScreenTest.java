package com.quarimex.raunchybird.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Sound;
import com.quarimex.raunchybird.desktop.DesktopAndroidInterface;
import com.quarimex.raunchybird.utils.AppPreferences;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

/**
 * Drives the GameScreen through the headless game, with touches given in world coordinates and
 * frames at 1/60 s.
 */
class GameScreenTest {

    //A tap away from the buttons, and the centres of the pause and home buttons
    static final float SKY_X = 400, SKY_Y = 400, PAUSE_X = 437, PAUSE_Y = 757, HOME_X = 740, HOME_Y = 50;

    HeadlessGame headless;

    //Starts the game from the menu's play button, as a player does
    GameScreen play(String prefsFolder) {
        headless = new HeadlessGame(prefsFolder, new DesktopAndroidInterface());
        // The mocks replace the loaded sounds after loading, so the play() calls can be counted.
        LoadingScreen.wingSound = mock(Sound.class);
        LoadingScreen.hitSound = mock(Sound.class);
        headless.tap(MainMenuScreenTest.PLAY_X, MainMenuScreenTest.PLAY_Y);
        return (GameScreen) headless.game.getScreen();
    }

    //Flies for the given frames, tapping whenever the plane sinks below y, with every gap at gapY
    void fly(GameScreen screen, int frames, float y, float gapY) {
        // The loop stops at a crash, so later frames cannot change the final state.
        for (int i = 0; i < frames && screen.state == GameScreen.State.FLYING; i++) {
            // This is set every frame, because a rock that comes in again gets a new random gap.
            Arrays.fill(screen.gapY, gapY);
            if (screen.planeY < y) {
                headless.tap(SKY_X, SKY_Y);
            } else {
                // Each iteration is one frame, because tap() also renders one.
                headless.render(1);
            }
        }
    }

    @Test
    void aTapStartsTheFlightAndLiftsThePlane() {
        GameScreen screen = play("tap");
        float startY = screen.planeY;

        // In READY the plane neither falls nor moves.
        headless.render(30);
        assertEquals(GameScreen.State.READY, screen.state);
        assertEquals(startY, screen.planeY);

        headless.tap(SKY_X, SKY_Y);
        assertEquals(GameScreen.State.FLYING, screen.state);
        headless.render(1);
        assertTrue(screen.planeY > startY);
        verify(LoadingScreen.wingSound, times(1)).play();

        //gravity pulls it down again, and a tap lifts it with no sound once sound is off
        headless.render(60);
        float fallenY = screen.planeY;
        assertTrue(fallenY < startY);
        // flap() reads the setting on every tap.
        new AppPreferences().setSoundEffectsEnabled(false);
        headless.tap(SKY_X, SKY_Y);
        assertTrue(screen.planeY > fallenY);
        verify(LoadingScreen.wingSound, times(1)).play();
    }

    @Test
    void crashingKeepsTheBestScoreForTheMenu() {
        //a lower score leaves the stored high score as it was
        GameScreen screen = play("crash");
        new AppPreferences().setHighScore(10);
        headless.tap(SKY_X, SKY_Y);
        // Set after the start tap. Without taps the plane reaches the ground in about 1.05 s,
        // before the first rock reaches it.
        screen.score = 3;
        headless.render(120);
        assertEquals(GameScreen.State.GAME_OVER, screen.state);
        assertTrue(screen.planeY <= GameScreen.GROUND_HEIGHT);
        verify(LoadingScreen.hitSound).play();
        assertEquals(10, new AppPreferences().getHighScore());

        //a higher one is saved, and the menu shows it
        headless.tap(HOME_X, HOME_Y);
        headless.tap(MainMenuScreenTest.PLAY_X, MainMenuScreenTest.PLAY_Y);
        screen = (GameScreen) headless.game.getScreen();
        headless.tap(SKY_X, SKY_Y);
        screen.score = 12;
        headless.render(120);
        assertEquals(12, new AppPreferences().getHighScore());
    }

    @Test
    void passingRocksScoresAndHittingOneEndsTheGame() {
        GameScreen screen = play("rocks");
        headless.tap(SKY_X, SKY_Y);

        //the plane flies through gaps at its height, rocks that have left come in again
        fly(screen, 1500, 380, 330);
        assertEquals(GameScreen.State.FLYING, screen.state);
        assertTrue(screen.score >= 4, "score " + screen.score);

        //a gap far above the plane puts the rock in its way
        fly(screen, 600, 380, 600);
        assertEquals(GameScreen.State.GAME_OVER, screen.state);
        // The plane is still above the ground, so the crash came from a rock.
        assertTrue(screen.planeY > GameScreen.GROUND_HEIGHT);
    }

    @Test
    void pauseFreezesTheGameUntilPressedAgain() {
        GameScreen screen = play("pause");
        headless.tap(SKY_X, SKY_Y);

        // The press and release are split so the pressed texture can be checked in between.
        headless.touchDown(PAUSE_X, PAUSE_Y);
        headless.render(1);
        assertSame(LoadingScreen.pausePressed, screen.pauseButton.getTexture());
        headless.touchUp(PAUSE_X, PAUSE_Y);
        // This frame's update turns pause on, so the positions read next are the frozen ones.
        headless.render(1);
        float pausedY = screen.planeY, pausedRockX = screen.rockX[0];

        headless.render(60);
        // A tap while paused neither moves the plane nor stays queued.
        headless.tap(SKY_X, SKY_Y);
        assertEquals(pausedY, screen.planeY);
        assertEquals(pausedRockX, screen.rockX[0]);

        headless.tap(PAUSE_X, PAUSE_Y);
        headless.render(1);
        assertTrue(screen.rockX[0] < pausedRockX);
        assertTrue(screen.planeY != pausedY);
    }

    @Test
    void homeReturnsToTheMenu() {
        GameScreen screen = play("home");

        headless.touchDown(HOME_X, HOME_Y);
        headless.render(1);
        assertSame(LoadingScreen.homePressed, screen.homeButton.getTexture());

        headless.touchUp(HOME_X, HOME_Y);
        headless.render(1);
        assertInstanceOf(MainMenuScreen.class, headless.game.getScreen());
    }
}
