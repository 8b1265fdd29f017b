package com.quarimex.raunchybird.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class AppPreferences {
	/**
	 * Name of the stored preferences file; changing it starts from empty defaults.
	 */
	private static final String PREFS_NAME = "winter";

	/**
	 * Key strings are what is saved on disk, so renaming any of them loses existing values.
	 */
	private static final String PREF_SOUND_ENABLED = "soundEnabled";
	private static final String PREF_MUSIC_ENABLED = "musicEenabled";
	private static final String HIGH_SCORE = "highScore";
	private static final String COINS = "coins";

	private Preferences preferences;

    /** get the preferences file */
	protected Preferences getPrefs () {
		// Fetched on first use, so constructing this class needs no running Gdx.app.
		if (preferences == null) {
			preferences = Gdx.app.getPreferences(PREFS_NAME);}
		return preferences;
	}

    /** true if sound effects are enabled, false otherwise */
	public boolean isSoundEffectsEnabled() {
		// Sound and music default to on when nothing is saved yet.
		return getPrefs().getBoolean(PREF_SOUND_ENABLED, true);
	}

    /** enable sound effects if true, disable it otherwise */
	public void setSoundEffectsEnabled(boolean soundEffectsEnabled) {
		getPrefs().putBoolean(PREF_SOUND_ENABLED, soundEffectsEnabled);
		// Flushing after each write persists the value even if the app is killed right after.
		getPrefs().flush();
	}

    /** true if music is enabled, false otherwise */
	public boolean isMusicEnabled() {
		return getPrefs().getBoolean(PREF_MUSIC_ENABLED, true);
	}

    /** enable music if true, disable it otherwise */
	public void setMusicEnabled(boolean musicEnabled) {
		getPrefs().putBoolean(PREF_MUSIC_ENABLED, musicEnabled);
		getPrefs().flush();
	}

	/** get high score */
	public int getHighScore() {
		// Returns 0 when no score has been saved.
		return getPrefs().getInteger(HIGH_SCORE, 0);
	}

	/** set new high score */
	public void setHighScore(int highScore) {
		getPrefs().putInteger(HIGH_SCORE, highScore);
		getPrefs().flush();
	}

	/** get Coins number */
	public int getCoins() {
		return getPrefs().getInteger(COINS, 0);
	}

	/** set new Coins number */
	public void setCoins(int coins) {
		getPrefs().putInteger(COINS, coins);
		getPrefs().flush();
	}
}
