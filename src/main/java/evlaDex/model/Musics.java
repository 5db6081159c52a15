/*
 * Holds seven string values for one track entry, realartist3, realalbum3, code3, realtitle3,
 * myExt3, songlength3 and zone3, in JavaFX string properties with a getter and setter each. The
 * fields match the track fields of MediaEntity, but here songlength3 and myExt3 stay raw strings
 * with no formatting or playback logic.
 */
package evlaDex.model;

import javafx.beans.property.SimpleStringProperty;

public class Musics {
	private final SimpleStringProperty realartist3;
    private final SimpleStringProperty realalbum3; 
    private final SimpleStringProperty code3;
    private final SimpleStringProperty realtitle3; 
    private final SimpleStringProperty myExt3; 
    private final SimpleStringProperty songlength3; 
    private final SimpleStringProperty zone3; 
  
    /**
     * Each property starts null; the creation order differs from the field order, which has no
     * effect since the properties are independent.
     */
    public Musics(){
     	 this.realartist3 = new SimpleStringProperty();
     	 this.realalbum3 = new SimpleStringProperty();
     	 this.code3 = new SimpleStringProperty();
     	 this.realtitle3 = new SimpleStringProperty();
     	 this.songlength3 = new SimpleStringProperty();
     	 this.myExt3 = new SimpleStringProperty();
     	 this.zone3 = new SimpleStringProperty();
    }
    
	public String getRealartist3() {
		return realartist3.get();
	}
	public String getRealalbum3() {
		return realalbum3.get();
	}
	public String getCode3() {
		return code3.get();
	}
	public String getRealtitle3() {
		return realtitle3.get();
	}
	 public String getSonglength3() {
			return songlength3.get();
	}
	public String getMyExt3() {
			return myExt3.get();
	}
	 public String getZone3() {
			return zone3.get();
	}
	
    /**
     * Setter parameters drop the trailing 3 yet write to the fields ending in 3; values are stored
     * unchanged.
     */
    public void setRealartist3(String realartist) {
         realartist3.set(realartist);
    }
    public void setRealalbum3(String realalbum) {
         realalbum3.set(realalbum);
    }
    public void setCode3(String code) {
         code3.set(code);
    }
    public void setRealtitle3(String realtitle) {
        realtitle3.set(realtitle);
   }
    public void setSonglength3(String songlength) {
        songlength3.set(songlength);
   }
    public void setMyExt3(String myExt) {
        myExt3.set(myExt);
   }
    public void setZone3(String zone) {
        zone3.set(zone);
   }



}
