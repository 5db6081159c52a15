/*
 * Describes one playable track with plain string fields for its source, metadata and extension,
 * plus a playing flag. getMedia turns the source into a JavaFX Media, swapping the extension to
 * mp4 for m4a and mp4 entries, and getNiceDuration formats songlength as minutes and seconds. The
 * static alivef flag is one value shared by every instance.
 */
package evlaDex.model;

import java.io.Serializable;

import javafx.scene.media.Media;
import javafx.util.Duration;

public class MediaEntity implements Serializable {
	private String share;
	private String source;
	private String number;
	private String realartist;
	private String realalbum;
	private String code;
	private String realtitle;
	private String songlength;
	private String nickname;
	private String myExt;
	private String friendnickname;
	private String zone; 

	/**
	 * Per-instance flag, starts false and is only stored and returned through setPlaying and
	 * isPlaying.
	 */
	private boolean isPlaying = false;
	private static String AACEXT = "m4a";
	private static String MP4EXT = "mp4";

	public MediaEntity() {

	}

	public MediaEntity(String source) {
		this.source = source;
	}

	static public boolean alivef = true;
	
	public String getShare4() {
		return share;
	}

	public void setShare4(String share) {
		this.share = share;
	}
	
	public String getSource4() {
		return source;
	}

	public void setSource4(String source) {
		this.source = source;
	}

	public String getRealtitle4() {
		return realtitle;
	}

	public void setRealtitle4(String realtitle) {
		this.realtitle = realtitle;
	}
	
	public String getRealartist4() {
		return realartist;
	}

	public void setRealartist4(String realartist) {
		this.realartist = realartist;
	}
	
	public String getRealalbum4() {
		return realalbum;
	}

	public void setRealalbum4(String realalbum) {
		this.realalbum = realalbum;
	}
	
	public String getCode4() {
		return code;
	}

	public void setCode4(String code) {
		this.code = code;
	}
	
	public String getNumber4() {
		return number;
	}

	public void setNumber4(String number) {
		this.number = number;
	}
	
	public String getSonglength4() {
		return songlength;
	}

	public void setSonglength4(String songlength) {
		this.songlength = songlength;
	}
	
	
	public String getNickname4() {
		return nickname;
	}

	public void setNickname4(String nickname) {
		this.nickname = nickname;
	}
	
	
	public String getMyExt4() {
		return myExt;
	}
	
	public void setMyExt4(String myExt) {
		this.myExt = myExt;
	}
	
	public String getFriendnickname4() {
		return friendnickname;
	}

	public void setFriendnickname4(String friendnickname) {
		this.friendnickname = friendnickname;
	}
	
	public String getZone4() {
		return zone;
	}

	public void setZone4(String zone) {
		this.zone = zone;
	}

	/**
	 * Preconditions: myExt must be non-null because equals is called on it, and for m4a or mp4 the
	 * source must contain a dot. Example: myExt "m4a" with source "file:/music/a.m4a" gives
	 * "file:/music/a.mp4"; with no dot, lastIndexOf returns -1 and substring throws.
	 */
	public Media getMedia() {
		// m4a and mp4 entries are played from the source path with an .mp4 extension
		if (myExt.equals(AACEXT) || myExt.equals(MP4EXT)) {
			 String sourceBody = source.substring(0, source.lastIndexOf("."));
			return new Media(sourceBody+"."+MP4EXT);
		} else {
			return new Media(source);
		}
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void setPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}

	/**
	 * songlength is read as milliseconds, the unit of the JavaFX Duration constructor. A null or
	 * "null" value is overwritten with "0" on the field itself, and a non-numeric value makes
	 * parseDouble throw. Example: "3725000" gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
	 * seconds; the hour folds back into minutes, returning "62:05".
	 */
	public String getNiceDuration() {
		Duration duration;
		int hours;
		int minutes;
		int seconds;
		if (songlength == null || songlength.equals("null")) {
			songlength = "0";
		}
		duration = new Duration(Double.parseDouble(songlength));
		hours = (int) duration.toHours() % 60;
		minutes = (int) duration.toMinutes() % 60;
		seconds = (int) duration.toSeconds() % 60;

		if (hours > 0) {
			minutes += hours * 60;
		}
		return String.format("%02d:%02d", minutes, seconds);
	}
}
