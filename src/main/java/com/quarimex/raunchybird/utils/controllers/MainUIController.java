/*
 * Turns raw touches into click flags for six main-menu buttons: highscore, play, star, sound,
 * share and credits. A button counts as clicked only when a touch goes down inside it, stays
 * inside while dragging and comes up inside it, and the menu screen reads the public Released
 * flags. All three handlers return false, so the event also passes on to any other input
 * processors.
 */
package com.quarimex.raunchybird.utils.controllers;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector3;
import com.quarimex.raunchybird.RaunchyBird;
import com.quarimex.raunchybird.uiButtons.AboutButton;
import com.quarimex.raunchybird.uiButtons.HighscoreButton;
import com.quarimex.raunchybird.uiButtons.PlayButton;
import com.quarimex.raunchybird.uiButtons.ShareButton;
import com.quarimex.raunchybird.uiButtons.SoundButton;
import com.quarimex.raunchybird.uiButtons.StarButton;

public class MainUIController extends InputAdapter {

	final RaunchyBird game;
	public boolean
			highscoreIsPressed, highscoreIsReleased, playIsPressed, playIsReleased,
			starIsPressed, starIsReleased, musicIsPressed,
			musicIsReleased,creditsIsPressed,creditsIsReleased,shareIsPressed,shareIsReleased;


	public MainUIController(RaunchyBird game) {
		this.game = game;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		// Converts screen pixels to world coordinates, the space the button bounds are in.
		game.camera.unproject(touchPoint);
		// These are separate ifs rather than else-if, so overlapping bounds would mark more than
		// one button as pressed.
		if (HighscoreButton.bound.contains(touchPoint.x, touchPoint.y)) {
			highscoreIsPressed = true;
		}
		if (PlayButton.bound.contains(touchPoint.x, touchPoint.y)) {
			playIsPressed = true;
		}
		if (StarButton.bound.contains(touchPoint.x, touchPoint.y)) {
			starIsPressed = true;
		}
		if (SoundButton.bound.contains(touchPoint.x, touchPoint.y)) {
			musicIsPressed = true;
		}
		if (ShareButton.bound.contains(touchPoint.x, touchPoint.y)) {
			shareIsPressed = true;
		}
		if (AboutButton.bound.contains(touchPoint.x, touchPoint.y)) {
			creditsIsPressed = true;
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		game.camera.unproject(touchPoint);
		// Leaving a button while dragging drops its press for good, and moving back in does not
		// restore it.
		if (!HighscoreButton.bound.contains(touchPoint.x, touchPoint.y)) {
			highscoreIsPressed = false;
		}

		if (!PlayButton.bound.contains(touchPoint.x, touchPoint.y)) {
			playIsPressed = false;
		}

		if (!StarButton.bound.contains(touchPoint.x, touchPoint.y)) {
			starIsPressed = false;
		}

		if (!SoundButton.bound.contains(touchPoint.x, touchPoint.y)) {
			musicIsPressed = false;
		}

		if (!ShareButton.bound.contains(touchPoint.x, touchPoint.y)) {
			shareIsPressed = false;
		}

		if (!AboutButton.bound.contains(touchPoint.x, touchPoint.y)) {
			creditsIsPressed = false;
		}

		return false;
	}


	/**
	 * A Released flag is set only if the matching pressed flag survived. For example, touch down
	 * on play, drag onto share and lift: play was cancelled during the drag and share was never
	 * pressed, so neither fires.
	 */
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Vector3 touchPoint = new Vector3(screenX, screenY, 0);
		game.camera.unproject(touchPoint);
		if (HighscoreButton.bound.contains(touchPoint.x, touchPoint.y) && highscoreIsPressed) {
			highscoreIsReleased = true;
		}
		if (PlayButton.bound.contains(touchPoint.x, touchPoint.y) && playIsPressed) {
			playIsReleased = true;
		}
		if (StarButton.bound.contains(touchPoint.x, touchPoint.y) && starIsPressed) {
			starIsReleased = true;
		}
		if (SoundButton.bound.contains(touchPoint.x, touchPoint.y) && musicIsPressed) {
			musicIsReleased = true;
		}
		if (ShareButton.bound.contains(touchPoint.x, touchPoint.y) && shareIsPressed) {
			shareIsReleased = true;
		}
		if (AboutButton.bound.contains(touchPoint.x, touchPoint.y) && creditsIsPressed) {
			creditsIsReleased = true;
		}

		// No flag is reset here, so each one stays true until some other code clears it.
		return false;
	}

}
