/*
 * Holds one row of access data as nine JavaFX string properties, each read and written through a
 * plain getter and setter pair. The property objects are created once in the constructor and kept
 * for the object's life, and setters change only the value inside them. Every value is text, so
 * counts and times arrive already formatted by whoever calls the setters, and nothing here checks
 * or converts them.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class AccessLog {
	
    /**
     * Final references: setters swap only the wrapped value, never the property object itself.
     */
    private final SimpleStringProperty nickname;
    private final SimpleStringProperty musiccount;
    private final SimpleStringProperty logontime;
    private final SimpleStringProperty lastmusic;
    private final SimpleStringProperty onmusictime;
    private final SimpleStringProperty logofftime;
    private final SimpleStringProperty logoutid;
    private final SimpleStringProperty remoteaddress;
    private final SimpleStringProperty clientname;
    
    /**
     * Each property starts with a null value, so every getter returns null until its setter has
     * run; no defaults are filled in.
     */
    public AccessLog() {
    	 this.nickname = new SimpleStringProperty();
         this.musiccount = new SimpleStringProperty();
         this.logontime = new SimpleStringProperty();
         this.lastmusic = new SimpleStringProperty();
         this.onmusictime = new SimpleStringProperty();
         this.logofftime = new SimpleStringProperty();
         this.logoutid = new SimpleStringProperty();
         this.remoteaddress = new SimpleStringProperty();
         this.clientname = new SimpleStringProperty();
    }

    /**
     * Getters unwrap the current value with get(); no property accessor is declared, so code
     * outside the class sees plain strings only.
     */
    public String getNickname() {
        return nickname.get();
    }
    public String getMusiccount() {
        return musiccount.get();
    }
    public String getLogontime() {
        return logontime.get();
    }
    public String getLastmusic() {
        return lastmusic.get();
    }
    public String getOnmusictime() {
        return onmusictime.get();
    }
    public String getLogofftime() {
        return logofftime.get();
    }
    public String getLogoutid() {
        return logoutid.get();
    }
    public String getRemoteaddress() {
        return remoteaddress.get();
    }
    public String getClientname() {
        return clientname.get();
    }
    
    /**
     * Setters accept any string, null or empty included, and store it unchanged.
     */
    public void setNickname(String nickname) {
        this.nickname.set(nickname);
    }
    public void setMusiccount(String musiccount) {
        this.musiccount.set(musiccount);
    }
    public void setLogontime(String logontime) {
        this.logontime.set(logontime);
    }
    public void setLastmusic(String lastmusic) {
        this.lastmusic.set(lastmusic);
    }
    public void setOnmusictime(String onmusictime) {
      this.onmusictime.set(onmusictime);
    }
    public void setLogofftime(String logofftime) {
        this.logofftime.set(logofftime);
    }
    public void setLogoutid(String logoutid) {
        this.logoutid.set(logoutid);
    }
    public void setRemoteaddress(String remoteaddress) {
        this.remoteaddress.set(remoteaddress);
    }
    public void setClientname(String clientname) {
        this.clientname.set(clientname);
    }
    
}
