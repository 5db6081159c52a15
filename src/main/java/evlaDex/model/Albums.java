/*
 * Bundles three text values for one album entry in JavaFX string properties, reached only through
 * getters and setters.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Albums {
	private final SimpleStringProperty realalbum2;
    private final SimpleStringProperty part1code2; 
    private final SimpleStringProperty part2code2; 
   
    /**
     * All three start null, so a getter returns null until its matching setter runs.
     */
    public Albums(){
    	 this.realalbum2 = new SimpleStringProperty();
    	 this.part1code2 = new SimpleStringProperty();
    	 this.part2code2 = new SimpleStringProperty();
    }

	public String getRealalbum2() {
		return realalbum2.get();
	}
	public String getPart1code2() {
		return part1code2.get();
	}
	public String getPart2code2() {
		return part2code2.get();
	}
    /**
     * The setter parameter names drop the trailing 2, but each still writes to the field whose
     * name ends in 2.
     */
    public void setRealalbum2(String realalbum) {
         realalbum2.set(realalbum);
    }
    public void setPart1code2(String part1code) {
         part1code2.set(part1code);
    }
    public void setPart2code2(String part2code) {
        part2code2.set(part2code);
   }
}
