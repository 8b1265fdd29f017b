/*
 * Turns touches on the game screen into flags for a press and release on the pause or home button,
 * or a tap anywhere else. Each handler first unprojects the screen point into world coordinates
 * with the shared camera and then tests the button bounds. The game screen reads and clears the
 * released and tapped flags each frame, while the pressed flags only drive the button textures.
 */
package com.quarimex.raunchybird.utils.controllers;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;
import com.quarimex.raunchybird.RaunchyBird;
import com.quarimex.raunchybird.uiButtons.HomeButton;
import com.quarimex.raunchybird.uiButtons.PauseButton;

public class GameUIController extends InputAdapter {

	final RaunchyBird game;
	public boolean
			pauseIsPressed, pauseIsReleased, homeIsPressed, homeIsReleased, screenIsTapped;


	public GameUIController(RaunchyBird game) {
		this.game = game;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		game.camera.unproject(touchPoint);
		if (PauseButton.bound.contains(touchPoint.x, touchPoint.y)) {
			pauseIsPressed = true;
		} else if (HomeButton.boundGame.contains(touchPoint.x, touchPoint.y)) {
			homeIsPressed = true;
		} else {
			//a tap anywhere else makes the plane flap
			screenIsTapped = true;
		}
		// Returning false leaves the event unhandled, so a later processor in a multiplexer would
		// still receive it.
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		game.camera.unproject(touchPoint);
		if (!PauseButton.bound.contains(touchPoint.x, touchPoint.y)) {
			pauseIsPressed = false;
		}
		if (!HomeButton.boundGame.contains(touchPoint.x, touchPoint.y)) {
			homeIsPressed = false;
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		game.camera.unproject(touchPoint);
		// A release counts only if the finger lifts on the same button it went down on and has not
		// been dragged off, which would have cleared the pressed flag in touchDragged.
		if (PauseButton.bound.contains(touchPoint.x, touchPoint.y) && pauseIsPressed) {
			pauseIsReleased = true;
		}
		if (HomeButton.boundGame.contains(touchPoint.x, touchPoint.y) && homeIsPressed) {
			homeIsReleased = true;
		}
		//the buttons are no longer held
		pauseIsPressed = false;
		homeIsPressed = false;
		return false;
	}

}
