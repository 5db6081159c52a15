/*
 * Carries three string values, uuid, udate and gip, in JavaFX properties with getter and setter
 * pairs; it has the same fields and methods as Glogin but is a separate type, so one cannot be
 * passed where the other is expected.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Gaccesslog {
	

	    private final SimpleStringProperty uuid;
	    private final SimpleStringProperty udate;
	    private final SimpleStringProperty gip;

	
	 /**
	  * All three values stay null until their setters are called.
	  */
	 public Gaccesslog() {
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
