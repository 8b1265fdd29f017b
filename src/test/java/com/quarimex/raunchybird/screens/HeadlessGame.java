package com.quarimex.raunchybird.screens;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.quarimex.raunchybird.RaunchyBird;
import com.quarimex.raunchybird.utils.AndroidInterface;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.IntBuffer;
import java.nio.file.Files;

/**
 * Starts RaunchyBird as the desktop start does, on libGDX's headless backend: GL20 is a mock that
 * answers every handle with 1 and every shader compile and program link with success, the window
 * is 800 by 800, and the preferences are kept in a temporary home folder.
 */
class HeadlessGame {

    static {
        try {
            // This runs once per test run, before any preferences are read, so they go to a
            // temporary folder.
            System.setProperty("user.home", Files.createTempDirectory("raunchybird").toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    final RaunchyBird game;

    //Starting again with the same prefsFolder is a restart: the preferences are read from disk
    HeadlessGame(String prefsFolder, AndroidInterface androidInterface) {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // The backend runs an empty listener. RaunchyBird is driven only by the render() calls
        // below.
        config.updatesPerSecond = -1;
        config.preferencesDirectory = prefsFolder;
        new HeadlessApplication(new ApplicationAdapter() {}, config);

        Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
            String name = invocation.getMethod().getName();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                int pname = invocation.getArgument(1);
                // SpriteBatch's shader checks these statuses, so 1 is written as a success.
                if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) {
                    ((IntBuffer) invocation.getArgument(2)).put(0, 1);
                }
            }
            return invocation.getMethod().getReturnType() == int.class ? 1 : RETURNS_DEFAULTS.answer(invocation);
        });
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(800);
        when(graphics.getHeight()).thenReturn(800);
        // Each frame is a fixed 1/60 s, so a frame count is an exact time: 60 frames make one
        // second.
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.graphics = graphics;
        //the headless MockInput drops the processor that the screens set
        Gdx.input = new MockInput() {
            InputProcessor processor;

            @Override
            public void setInputProcessor(InputProcessor processor) {
                this.processor = processor;
            }

            @Override
            public InputProcessor getInputProcessor() {
                return processor;
            }
        };

        game = new RaunchyBird(androidInterface);
        game.create();
        // Loading goes a piece per frame. 20 s caps the wait if it never ends.
        long end = System.currentTimeMillis() + 20000;
        while (!(game.getScreen() instanceof MainMenuScreen) && System.currentTimeMillis() < end) {
            game.render();
        }
    }

    void render(int frames) {
        for (int i = 0; i < frames; i++) {
            game.render();
        }
    }

    //Touches at world coordinates, sent at the screen coordinates of the 800 by 800 window
    void touchDown(float x, float y) {
        // 800 - y turns world y (up) into screen y (down), matching the camera's unproject for
        // this window.
        Gdx.input.getInputProcessor().touchDown((int) x, (int) (800 - y), 0, 0);
    }

    void dragTo(float x, float y) {
        Gdx.input.getInputProcessor().touchDragged((int) x, (int) (800 - y), 0);
    }

    void touchUp(float x, float y) {
        Gdx.input.getInputProcessor().touchUp((int) x, (int) (800 - y), 0, 0);
    }

    //A tap, then one frame so that the screen handles it
    void tap(float x, float y) {
        touchDown(x, y);
        touchUp(x, y);
        render(1);
    }
}
