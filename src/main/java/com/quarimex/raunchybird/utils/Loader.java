/*
 * Collects asset file paths and queues them on one AssetManager: textures for the background,
 * logo, buttons with their pressed states, ground, rock, four animation frames and the ready and
 * game-over overlays, plus music and two sound effects. The queue methods only enqueue; the
 * manager must still be updated or finished before the assets exist, and the same path strings
 * then act as the keys for fetching them.
 */
package com.quarimex.raunchybird.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

public class Loader {
	/**
	 * One manager owns every queued asset and keeps the loaded ones in memory until it is
	 * disposed.
	 */
	public final AssetManager manager = new AssetManager();

	//***background & logo***//
	public final String
			background = "background.png",
			logo = "logo.png";

	//***music & sounds***//
	public final String
			music = "music.mp3",
			hitSound = "sfx_hit.wav",
			wingSound = "sfx_wing.wav";

	//***Buttons***//
	public final String
			homeButton = "homeButton.png",
			homePressed = "homeButtonPressed.png",
			pauseButton = "pauseButton.png",
			pausePressed = "pausePressed.png";

	/**
	 * Most buttons come as a normal and a pressed image pair, but the music button has three
	 * images.
	 */
	public final String
			playButton = "playButton.png",
			playPressed = "playPressed.png",
			musicButton = "music.png",
			musicEnabled = "musicEnabled.png",
			musicDisabled = "musicDisabled.png",
			shareButton = "shareButton.png",
			shareClicked = "shareClicked.png",
			creditsButton = "creditsButton.png",
			creditsClicked = "creditsClicked.png",
			starButton = "starButton.png",
			starClicked = "starClicked.png",
			highscoreButton = "highscoreButton.png",
			highscoreClicked = "highscoreClicked.png";

	//***Game play***//
	public final String ground = "floor.png",
	rock = "rockr.png",
 frame_1 = "frame_1.png",
	frame_2 = "frame_2.png",
	frame_3 = "frame_3.png",
	frame_4 = "frame_4.png";

	//***helpers***//
	public final String ready = "ready.png",
			game_over = "gameover.png";

	/**
	 * Queues every texture path declared in this class; nothing is loaded until the manager is
	 * updated.
	 */
	public void queueAddImages() {
		manager.load(background, Texture.class);
		manager.load(logo, Texture.class);

		//***Buttons***//
		manager.load(homeButton, Texture.class);
		manager.load(homePressed, Texture.class);
		manager.load(pauseButton, Texture.class);
		manager.load(pausePressed, Texture.class);

		manager.load(playButton, Texture.class);
		manager.load(playPressed, Texture.class);
		manager.load(musicButton, Texture.class);
		manager.load(musicEnabled, Texture.class);
		manager.load(musicDisabled, Texture.class);
		manager.load(shareButton, Texture.class);
		manager.load(shareClicked, Texture.class);
		manager.load(creditsButton, Texture.class);
		manager.load(creditsClicked, Texture.class);
		manager.load(starButton, Texture.class);
		manager.load(starClicked, Texture.class);
		manager.load(highscoreButton, Texture.class);
		manager.load(highscoreClicked, Texture.class);

		//***play time***//
		manager.load(ground, Texture.class);
		manager.load(rock, Texture.class);
		manager.load(frame_1, Texture.class);
		manager.load(frame_2, Texture.class);
		manager.load(frame_3, Texture.class);
		manager.load(frame_4, Texture.class);


		//***helpers***//
		manager.load(ready, Texture.class);
		manager.load(game_over, Texture.class);

	}

	/**
	 * Music is queued as streamed Music, while the short effects go in as Sound and are held
	 * wholly in memory.
	 */
	public void queueAddSounds() {
		manager.load(music, Music.class);
		manager.load(hitSound, Sound.class);
		manager.load(wingSound, Sound.class);
	}
}
