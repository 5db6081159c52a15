/*
 * Holds seven string values for one user entry, uuid, email, nickname, udate, profile, proimage
 * and backColor, each wrapped in a JavaFX string property with its own getter and setter. Values
 * are stored as text exactly as given; even backColor is a plain string, so its format is left to
 * the code that reads it.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Gusers {
	
	    private final SimpleStringProperty uuid;
	    private final SimpleStringProperty email;
	    private final SimpleStringProperty nickname;
	    private final SimpleStringProperty udate;
	    private final SimpleStringProperty profile;
	    private final SimpleStringProperty proimage;
	    private final SimpleStringProperty backColor;

	
	 /**
	  * Every property is created with a null value, so getters return null until the matching
	  * setter runs.
	  */
	 public Gusers() {
		 this.uuid = new SimpleStringProperty();
		 this.email = new SimpleStringProperty();
	     this.nickname = new SimpleStringProperty();
	     this.udate = new SimpleStringProperty();
	     this.profile = new SimpleStringProperty();
	     this.proimage = new SimpleStringProperty();
	     this.backColor = new SimpleStringProperty();
	 }
	 public String getUuid(){
		 return uuid.get();
	 }
	 public String getEmail(){
		 return email.get();
	 }
	 public String getNickname(){
		 return nickname.get();
	 }
	 public String getUdate(){
		 return udate.get();
	 }
	 
	 public String getProfile() {
	        return profile.get();
	    }
	 public String getProimage() {
	        return proimage.get();
	    }
	 public String getBackColor() {
	        return backColor.get();
	    }
	 
	 
	public void setUuid(String uuid) {
	        this.uuid.set(uuid);
	 }
	public void setEmail(String email) {
	        this.email.set(email);
	}
	  
	 public void setNickname(String nickname) {
	        this.nickname.set(nickname);
	}
	 public void setUdate(String udate) {
	        this.udate.set(udate);
	}
	 
	 public void setProfile(String profile) {
	        this.profile.set(profile);
	    }
	 
	 public void setProimage(String proimage) {
	        this.proimage.set(proimage);
	    }
	 
	 /**
	  * No format check is made, so an empty or malformed value is stored as is.
	  */
	 public void setBackColor(String backColor) {
	        this.backColor.set(backColor);
	    }
	 

}
