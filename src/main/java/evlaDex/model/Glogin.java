/*
 * Holds uuid, udate and gip as JavaFX string properties with getter and setter pairs, matching
 * Gaccesslog field for field as a distinct type.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Glogin {
	
	
	

    private final SimpleStringProperty uuid;
    private final SimpleStringProperty udate;
    private final SimpleStringProperty gip;

	
	 /**
	  * All three values are null until their setters are called.
	  */
	 public Glogin() {
		 this.uuid = new SimpleStringProperty();
		 this.udate = new SimpleStringProperty();
	     this.gip = new SimpleStringProperty();
	     
	 }
	 public String getUuid(){
		 return uuid.get();
	 }
	 public String getUdate(){
		 return udate.get();
	 }
	 public String getGip(){
		 return gip.get();
	 }
	 
	 public void setUuid(String uuid) {
	        this.uuid.set(uuid);
	 }
	 public void setUdate(String udate) {
	        this.udate.set(udate);
	}
	 public void setGip(String gip) {
	        this.gip.set(gip);
	}
	


}
