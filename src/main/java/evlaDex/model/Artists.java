/*
 * Pairs two text values for one artist entry, each wrapped in a JavaFX string property with a
 * getter and setter.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Artists {
    private final SimpleStringProperty realartist1; 
    private final SimpleStringProperty part1code1; 
   
     /**
      * Both values start null until their setters run.
      */
     public Artists(){
    	 this.realartist1 = new SimpleStringProperty();
    	 this.part1code1 = new SimpleStringProperty();
    }

	public String getRealartist1() {
		return realartist1.get();
	}
	public String getPart1code1() {
		return part1code1.get();
	}
    public void setRealartist1(String realartist) {
         realartist1.set(realartist);
    }
    public void setPart1code1(String part1code) {
         part1code1.set(part1code);
    }
}
