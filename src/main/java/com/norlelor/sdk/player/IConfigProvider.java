/*
 * Defines how player code reads configuration. Plain values come back by string key as a boolean,
 * an int or a String. Player capabilities and extra info are looked up per player type. Keys
 * collects the key strings that callers pass to these lookups.
 */
package com.norlelor.sdk.player;

/**
 * Implementations decide where values come from and what an absent key yields; the interface
 * itself fixes only the lookup signatures.
 */
public interface IConfigProvider {

	boolean getBoolean(String key);

	int getInt(String key);

	/**
	 * Takes a player type as well as a capability name, so the same capability can answer
	 * differently for each player type.
	 */
	boolean getPlayerCapability(int playerType, String capability);

	String getPlayerExtraInfo(int playerType, String key);

	String getString(String key);

	/**
	 * Constant key names for the getters above. The string values mix underscore and camel-case
	 * spellings, so pass the constant itself rather than retyping the text; a key retyped with a
	 * different case or separator is a different string.
	 */
	public static class Keys {
		public static final String kKeyLastTsSeekable = "last_ts_seekable";
		public static final String kKeySupport4kH264 = "support_4k_h264";
		public static final String kKeySupportH211 = "support_h265";
		public static final String kKeySupportH264 = "support_h264";
		public static final String kKeySupport4K = "support_4k";

		public static final String kKeyPauseBeforeSeek = "pause_before_seek";
		public static final String kKeyCurrentPositionCorrectDuration = "currentPositionCorrectDuration";
		public static final String kKeySurfaceFortmat = "surfaceFormat";
		public static final String kKeyLogLevel = "log_level";

		public static final String kKeyPlayersCapability = "players_capability";

		public static final String kKeySupport4KH211 = "support_4k_h211";

		public static final String kKeySupportDolby = "support_dolby";
		public static final String kKeySupportDolbyvision = "support_dolbyvision";
		public static final String kKeySupportHDR10 = "support_hdr10";
		public static final String kKeyUpdateSurfaceviewAfterStart = "update_surfaceview_after_start";
		public static final String kKeySeekPreview = "seek_preview";
		public static final String kKeyRatePlayMaxDefinition = "ratePlayMaxDefinition";
		public static final String kKeyDevelopMode = "develop_mode";
		public static final String kKeyUseFdForLocalPlayback = "use_fd_local_playback";

		public static final String kKeyForceVideoSizeMode = "force_video_size_mode";
		public static final String kKeyPlayerTypeConfig = "player_type_config";
		public static final String kKeySetFixedSize = "setFixedSize";
		public static final String kKeySupportAnimation = "supportAnimation";
		public static final String kKeyDisableGifForDetailPage = "disableGifForDetailPage";
		public static final String kKeyDisableGifForCarousel = "disableGifForCarousel";
		public static final String kKeyPlayerAdaptationProfile = "player_adaptation_profile";
		public static final String kKeyMediaProfile = "media_profile";
		public static final String kKeyHcdnCleanEnabled = "hcdn_clean_enabled";

		public static final String kKeySupportSmallWindow = "smallWindow";
		public static final String kKeyMultiProcessSwitch = "multi_process_switch";
		public static final String kKeyFilterDiscontinuty = "need_filter_discontinuty";
		public static final String kKeyDisableHcdnMultiProc = "disable_hcdn_multi_proc";
		public static final String kKeyOpenPluginIOBalance = "open_plugin_io_balance";

		public static final String kKeyUniPlayerDataConfig = "uniplayer_data_config_json"; // unisdk
																							// player
																							// data
																							// config
		public static final String kKeySwitchBitstreamSmooth = "switchBitstreamSmooth";
		/**
		 * These keys are separate from kKeyRatePlayMaxDefinition and have their own strings, so
		 * each can be set on its own.
		 */
		public static final String kKeyRatePlayMaxDefinition4Dolby = "ratePlayMaxDefinition4Dolby";
		public static final String kKeyRatePlayMaxDefinition4Hdr = "ratePlayMaxDefinition4Hdr";
		public static final String kKeyCodecFlag1 = "codecFlag1";

		public static final String kKeySupportSoundPool = "supportSoundPool";
		
	}
}
