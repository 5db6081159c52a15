/*
 * Stores three strings, gpage, gcontents and udate, in JavaFX string properties reached through
 * getters and setters.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Gguide {
	
	
		private final SimpleStringProperty gpage;
	    private final SimpleStringProperty gcontents;
	    private final SimpleStringProperty udate;
		  
	    /**
	     * Each property is created empty, so getters return null until set; setters store any
	     * string, null included, without checks.
	     */
	    public Gguide(){
	    	 this.gpage = new SimpleStringProperty();
	    	 this.gcontents = new SimpleStringProperty();
	    	 this.udate = new SimpleStringProperty();
	    }
	    
	   

		public String getGpage() {
			 return gpage.get();
		}
	     public String getGcontents() {
			 return gcontents.get();
	     }
	     public String getUdate() {
			 return udate.get();
	     }
	     public void setGpage(String gpage) {
	    	 this.gpage.set(gpage);
		}
	     public void setGcontents(String gcontents) {
	    	 this.gcontents.set(gcontents);
	     }
	     public void setUdate(String udate) {
	    	 this.udate.set(udate);
	     }
	     
	    
}
