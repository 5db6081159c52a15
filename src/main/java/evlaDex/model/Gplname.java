/*
 * Keeps three strings, uuid, udate and listname, in JavaFX string properties with getter and
 * setter pairs.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Gplname {
	 private final SimpleStringProperty uuid;
	 private final SimpleStringProperty udate;
	 private final SimpleStringProperty listname;
	 
	  /**
	   * Properties start null, so getters return null until set; setters accept any string without
	   * checks.
	   */
	  public Gplname(){
		 	this.uuid = new SimpleStringProperty();
		 	this.udate = new SimpleStringProperty();
	    	this.listname = new SimpleStringProperty();
	    	
	    }
	    
		public String getUuid() {
			 return uuid.get();
		}
		public String getUdate() {
			 return udate.get();
		}
	    public String getListname() {
			 return listname.get();
	    }
	    
	     public void setUuid(String uuid) {
	    	 this.uuid.set(uuid);
	     }
	     public void setUdate(String udate) {
	    	 this.udate.set(udate);
		}
	    public void setListname(String listname) {
	    	 this.listname.set(listname);
	    }
	
}
