/*
 * Holds two strings, udate and gip, in JavaFX string properties with a getter and setter for each;
 * both are null until set.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Gvisitlog {
	 private final SimpleStringProperty udate;
	 private final SimpleStringProperty gip;
	    
	 public Gvisitlog() {
		 this.udate = new SimpleStringProperty();
	     this.gip = new SimpleStringProperty();
	     
	 }
	 public String getUdate(){
		 return udate.get();
	 }
	 public String getGip(){
		 return gip.get();
	 }
	
	 public void setUdate(String udate) {
	        this.udate.set(udate);
	}
	 public void setGip(String gip) {
	        this.gip.set(gip);
	}
}
