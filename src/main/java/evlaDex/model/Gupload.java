/*
 * Records three strings, email, filename and udate, in JavaFX string properties with getter and
 * setter pairs.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Gupload {
	
	   private final SimpleStringProperty email;
	   private final SimpleStringProperty filename;
	   private final SimpleStringProperty udate;
	   
	/**
	 * Each value is null until set; setters store any string, null or empty included, unchanged.
	 */
	public Gupload() {
		 this.email = new SimpleStringProperty();
		 this.filename = new SimpleStringProperty();
	     this.udate = new SimpleStringProperty();
	}	

	public String getEmail(){
		return email.get();
	}
	public String getFilename(){
		return filename.get();
	}
	public String getUdate(){
		return udate.get();
	}
	public void setEmail(String email) {
		 this.email.set(email);
	}
	public void setFilename(String filename) {
		 this.filename.set(filename);
	}
	public void setUdate(String udate) {
		 this.udate.set(udate);
	}
	
}
