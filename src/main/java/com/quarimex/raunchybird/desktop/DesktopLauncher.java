/*
 * Opens the game in an 800 by 800 desktop window, the same size as the world, and passes it a
 * desktop implementation of the platform interface.
 */
package com.quarimex.raunchybird.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.quarimex.raunchybird.RaunchyBird;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Raunchy Bird");
        config.setWindowedMode(800, 800);
        new Lwjgl3Application(new RaunchyBird(new DesktopAndroidInterface()), config);
    }
}
