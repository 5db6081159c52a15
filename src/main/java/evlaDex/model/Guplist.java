/*
 * Holds five string values, email, part1code, part2code, udate and itemShare, each in a JavaFX
 * string property reached through a getter and setter. It only carries values; nothing here links
 * part1code to part2code or checks either of them.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Guplist {
	 private final SimpleStringProperty email;
	 private final SimpleStringProperty part1code;
	 private final SimpleStringProperty part2code;
	 private final SimpleStringProperty udate;
	 private final SimpleStringProperty itemShare;
	  
	  /**
	   * All five properties start null, and getters return null until their setters run.
	   */
	  public Guplist(){
		 	this.email = new SimpleStringProperty();
		 	this.part1code = new SimpleStringProperty();
	    	this.part2code = new SimpleStringProperty();
	    	this.udate = new SimpleStringProperty();
	    	this.itemShare = new SimpleStringProperty();
	    }
	    
		public String getEmail() {
			 return email.get();
		}
		public String getPart1code() {
			 return part1code.get();
		}
	    public String getPart2code() {
			 return part2code.get();
	    }
	     public String getUdate() {
			 return udate.get();
	     }
	     public String getItemShare() {
			 return itemShare.get();
	     }
	     public void setEmail(String email) {
	    	 this.email.set(email);
	     }
	     public void setPart1code(String part1code) {
	    	 this.part1code.set(part1code);
		}
	    public void setPart2code(String part2code) {
	    	 this.part2code.set(part2code);
	    }
	    public void setUdate(String udate) {
	    	 this.udate.set(udate);
	    }
	    /**
	     * itemShare is kept as text, so whatever string the caller passes is stored as is.
	     */
	    public void setItemShare(String itemShare) {
	    	 this.itemShare.set(itemShare);
	    }
	
}
