/*
 * Holds six string values, uuid, email, pass, udate, confirmdate and gadmin, as JavaFX string
 * properties read and written through getters and setters. Every value, dates and gadmin included,
 * is kept as text exactly as given, with no parsing, format check or validation.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Gpass {
	
	    private final SimpleStringProperty uuid;
	    private final SimpleStringProperty email;
	    private final SimpleStringProperty pass;
	    private final SimpleStringProperty udate;
	    private final SimpleStringProperty confirmdate;
	    private final SimpleStringProperty gadmin;

	
	 /**
	  * Each property starts with a null value, so a getter called before its setter returns null.
	  */
	 public Gpass() {
		 this.uuid = new SimpleStringProperty();
		 this.email = new SimpleStringProperty();
	     this.pass = new SimpleStringProperty();
	     this.udate = new SimpleStringProperty();
	     this.confirmdate = new SimpleStringProperty();
	     this.gadmin = new SimpleStringProperty();
	 }
	 public String getUuid(){
		 return uuid.get();
	 }
	 public String getEmail(){
		 return email.get();
	 }
	 public String getPass(){
		 return pass.get();
	 }
	 public String getUdate(){
		 return udate.get();
	 }
	 
	 public String getConfirmdate() {
	        return confirmdate.get();
	    }
	 public String getGadmin() {
	        return gadmin.get();
	    }
	 
	 
	public void setUuid(String uuid) {
	        this.uuid.set(uuid);
	 }
	public void setEmail(String email) {
	        this.email.set(email);
	}
	  
	 /**
	  * The value is stored exactly as passed in; no transformation is applied here.
	  */
	 public void setPass(String pass) {
	        this.pass.set(pass);
	}
	 public void setUdate(String udate) {
	        this.udate.set(udate);
	}
	 
	 public void setConfirmdate(String confirmdate) {
	        this.confirmdate.set(confirmdate);
	    }
	 
	 public void setGadmin(String gadmin) {
	        this.gadmin.set(gadmin);
	    }

}
