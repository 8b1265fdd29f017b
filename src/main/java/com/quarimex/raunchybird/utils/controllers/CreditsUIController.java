/*
 * Tracks a press-and-release on the credits screen's home button and exposes it as two public
 * flags for the screen to poll.
 */
package com.quarimex.raunchybird.utils.controllers;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;
import com.quarimex.raunchybird.RaunchyBird;
import com.quarimex.raunchybird.uiButtons.HomeButton;

public class CreditsUIController extends InputAdapter {

	final RaunchyBird game;
	public boolean
	 homeIsPressed,homeIsReleased;


	public CreditsUIController(RaunchyBird game) {
		this.game = game;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Screen pixels are unprojected through the game camera so they can be compared with the
		// button bounds in world units.
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		game.camera.unproject(touchPoint);
		//Home button
		if (HomeButton.boundGame.contains(touchPoint.x, touchPoint.y)) {
			homeIsPressed = true;
		}

		return false;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		game.camera.unproject(touchPoint);

			// Dragging off the button cancels the press, so a later release over it does nothing.
			if (!HomeButton.boundGame.contains(touchPoint.x, touchPoint.y)) {
				homeIsPressed = false;
			}


		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		game.camera.unproject(touchPoint);

			//Home button
			if (HomeButton.boundGame.contains(touchPoint.x, touchPoint.y) && homeIsPressed) {
				// This is set only when the touch started on the button and stayed there; nothing
				// in this class clears either flag.
				homeIsReleased = true;
			}

		return false;
	}

}
