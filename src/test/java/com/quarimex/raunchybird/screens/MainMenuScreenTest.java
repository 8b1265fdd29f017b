/*
 * Drives the main menu through a headless game by pressing its buttons at their world-coordinate
 * centres. It checks what the menu draws, which textures its buttons show and which screen comes
 * next. Each test uses its own preferences folder so that stored settings do not carry over
 * between tests, and a second HeadlessGame on the same folder acts as a restart. The font, the
 * music and the launcher are swapped for spies or mocks so that calls the headless backend cannot
 * show can be verified.
 */
package com.quarimex.raunchybird.screens;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.audio.Music;
import com.quarimex.raunchybird.desktop.DesktopAndroidInterface;
import com.quarimex.raunchybird.utils.AndroidInterface;
import com.quarimex.raunchybird.utils.AppPreferences;
import org.junit.jupiter.api.Test;

class MainMenuScreenTest {

    //The centres of the menu's buttons
    static final float PLAY_X = 403, PLAY_Y = 190, SOUND_X = 47, SOUND_Y = 47,
            SHARE_X = 400, SHARE_Y = 47, ABOUT_X = 737, ABOUT_Y = 47;

    @Test
    void startShowsTheMenuWithTheHighScore() {
        HeadlessGame headless = new HeadlessGame("start", new DesktopAndroidInterface());
        MainMenuScreen menu = assertInstanceOf(MainMenuScreen.class, headless.game.getScreen());
        // The spy replaces the shared font so that the following renders can be checked for the
        // exact text and position drawn.
        headless.game.font = spy(headless.game.font);

        headless.render(1);
        verify(headless.game.font, atLeastOnce()).draw(headless.game.batch, "NO HIGHSCORE", 10, 150);

        // The score is written straight to preferences and the very next render must show it,
        // which checks that the menu reads the stored value on each frame rather than once at
        // start.
        new AppPreferences().setHighScore(7);
        headless.render(1);
        verify(headless.game.font, atLeastOnce()).draw(headless.game.batch, "HIGHSCORE:\n7", 10, 150);

        //a held button shows its pressed texture
        headless.touchDown(PLAY_X, PLAY_Y);
        headless.render(1);
        assertSame(LoadingScreen.playPressed, menu.playButton.getTexture());
    }

    @Test
    void soundButtonTogglesTheMusicAndKeepsTheSettingAfterARestart() {
        HeadlessGame headless = new HeadlessGame("sound", new DesktopAndroidInterface());
        MainMenuScreen menu = (MainMenuScreen) headless.game.getScreen();
        // A mock takes the place of the loaded track so that its pause and play calls can be
        // verified.
        LoadingScreen.music = mock(Music.class);

        headless.tap(SOUND_X, SOUND_Y);
        verify(LoadingScreen.music).pause();
        assertSame(LoadingScreen.musicDisabled, menu.soundButton.getTexture());

        // A new HeadlessGame on the same "sound" folder reads the disabled setting back from disk,
        // as after a restart.
        headless = new HeadlessGame("sound", new DesktopAndroidInterface());
        menu = (MainMenuScreen) headless.game.getScreen();
        assertFalse(new AppPreferences().isSoundEffectsEnabled());
        headless.render(1);
        assertSame(LoadingScreen.musicDisabled, menu.soundButton.getTexture());

        // A fresh mock means the verify below counts only the play caused by this second tap.
        LoadingScreen.music = mock(Music.class);
        headless.tap(SOUND_X, SOUND_Y);
        verify(LoadingScreen.music).play();
        assertTrue(new AppPreferences().isSoundEffectsEnabled());
        assertSame(LoadingScreen.musicEnabled, menu.soundButton.getTexture());
    }

    @Test
    void shareButtonAsksTheLauncherToShare() {
        AndroidInterface launcher = spy(new DesktopAndroidInterface());
        HeadlessGame headless = new HeadlessGame("share", launcher);
        MainMenuScreen menu = (MainMenuScreen) headless.game.getScreen();

        headless.touchDown(SHARE_X, SHARE_Y);
        headless.render(1);
        assertSame(LoadingScreen.shareClicked, menu.shareButton.getTexture());

        headless.touchUp(SHARE_X, SHARE_Y);
        headless.render(1);
        // times(1) checks that one release shares exactly once, not once per rendered frame.
        verify(launcher, times(1)).share();
    }

    @Test
    void aboutButtonOpensTheCreditsAndHomeReturns() {
        HeadlessGame headless = new HeadlessGame("about", new DesktopAndroidInterface());
        headless.game.font = spy(headless.game.font);

        headless.tap(ABOUT_X, ABOUT_Y);
        AboutScreen about = assertInstanceOf(AboutScreen.class, headless.game.getScreen());
        headless.render(1);
        verify(headless.game.font).draw(eq(headless.game.batch), eq("A game by Quarimex"), anyFloat(), anyFloat());

        // The credits screen places its home button where the game screen does, at the same point
        // GameScreenTest uses as HOME_X and HOME_Y.
        headless.touchDown(740, 50);
        headless.render(1);
        assertSame(LoadingScreen.homePressed, about.homeButton.getTexture());

        headless.touchUp(740, 50);
        headless.render(1);
        assertInstanceOf(MainMenuScreen.class, headless.game.getScreen());
    }

    @Test
    void playButtonOpensTheGameUnlessTheTouchIsDraggedOff() {
        HeadlessGame headless = new HeadlessGame("play", new DesktopAndroidInterface());

        headless.touchDown(PLAY_X, PLAY_Y);
        // Dragging off the play button before lifting must cancel the press, so the menu stays,
        // while a clean tap afterwards opens the game.
        headless.dragTo(PLAY_X, 400);
        headless.touchUp(PLAY_X, 400);
        headless.render(1);
        assertInstanceOf(MainMenuScreen.class, headless.game.getScreen());

        headless.tap(PLAY_X, PLAY_Y);
        assertInstanceOf(GameScreen.class, headless.game.getScreen());
    }
}
